package xa;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Shim: kotlin.jvm.internal.Reflection under a shortened name. */
public final class r_2 {
    private r_2() {}

    public static <T> KClass<T> a(Class<T> jClass) { return Reflection.getOrCreateKotlinClass(jClass); }
}
