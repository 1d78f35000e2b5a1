package u;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shim: kotlin.jvm.internal.Intrinsics under its shortened name. R8 merged it with the app's own
 * Hilt module (cases 6 and 7 of AppComponent), which has no members of its own, so this class is
 * also that module's type.
 */
public final class e_2 {
    public static void i(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    public static void h(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void f(Object value) { Intrinsics.checkNotNull(value); }

    public static void o(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
}
