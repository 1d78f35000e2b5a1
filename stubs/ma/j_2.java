package ma;

/** Shim: kotlin.Unit (final) under its shortened name; a is Unit.INSTANCE. */
public final class j_2 {
    private j_2() {}

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
