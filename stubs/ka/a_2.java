package ka;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/** Shim: dagger.internal.DoubleCheck under its shortened name. */
public final class a_2 {
    private a_2() {}

    public static <T> la.a_2<T> b(la.a_2<T> delegate) {
        Provider<T> provider = DoubleCheck.provider(delegate);
        return provider::get;
    }

    public static <T> dagger.Lazy<T> a(la.a_2<T> provider) { return DoubleCheck.lazy(provider); }
}
