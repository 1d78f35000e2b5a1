package checks;

/** Shim: kotlin.jvm.internal.Intrinsics under its shortened name. */
public final class Intrinsics {
    private Intrinsics() {}

    public static void i(Object value, String paramName) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName); }

    public static void h(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void o(String propertyName) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
}
