package b8;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import ma.c_2;

/** Shim: kotlin.LazyKt under its shortened name, giving the lazy as ma.c_2. */
public final class a_2 {
    private a_2() {}

    public static <T> c_2<T> d(Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = LazyKt.lazy(initializer);
        return new c_2<T>() {
            @Override public T getValue() { return lazy.getValue(); }
            @Override public boolean isInitialized() { return lazy.isInitialized(); }
        };
    }
}
