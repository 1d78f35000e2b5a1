package functions;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Shim: kotlin.jvm.internal.Reflection under a renamed name. */
public final class ClassRefs {
    private ClassRefs() {}

    public static <T> KClass<T> classOf(Class<T> jClass) { return Reflection.getOrCreateKotlinClass(jClass); }
}
