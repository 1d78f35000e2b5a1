package jvm;

import kotlin.reflect.KClass;

/** Shim: kotlin.jvm.internal.Reflection under a renamed name. */
public final class Reflection {
    private Reflection() {}

    public static <T> KClass<T> a(Class<T> jClass) { return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass); }
}
