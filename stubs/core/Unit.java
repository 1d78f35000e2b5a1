package core;

/** Shim: kotlin.Unit (final) under a renamed class; a is Unit.INSTANCE. */
public final class Unit {
    private Unit() {}

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
