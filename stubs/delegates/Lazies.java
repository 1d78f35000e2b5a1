package delegates;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Shim: kotlin.LazyKt under a renamed class, giving the lazy as core.Lazy. */
public final class Lazies {
    private Lazies() {}

    public static <T> core.Lazy<T> lazy(Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = LazyKt.lazy(initializer);
        return new core.Lazy<T>() {
            @Override public T getValue() { return lazy.getValue(); }
            @Override public boolean isInitialized() { return lazy.isInitialized(); }
        };
    }
}
