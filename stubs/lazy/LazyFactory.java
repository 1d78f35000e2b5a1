package lazy;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import lang.LazyValue;

/** Shim: kotlin.LazyKt under a renamed class, giving the lazy as lang.LazyValue. */
public final class LazyFactory {
    private LazyFactory() {}

    public static <T> LazyValue<T> create(Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = LazyKt.lazy(initializer);
        return new LazyValue<T>() {
            @Override public T getValue() { return lazy.getValue(); }
            @Override public boolean isInitialized() { return lazy.isInitialized(); }
        };
    }
}
