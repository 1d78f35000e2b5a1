package ka;

import dagger.internal.DoubleCheck;

/** Shim: dagger.internal.DoubleCheck (provider = b, lazy = a). */
public final class a_2 {
    public static <T> la.a_2<T> b(la.a_2<T> provider) {
        return DoubleCheck.provider(provider)::get;
    }

    public static <T> dagger.Lazy<T> a(la.a_2<T> provider) {
        return DoubleCheck.lazy(provider);
    }
}
