package lang;

/** Shim: kotlin.Lazy under a renamed name; values come from lazy.LazyFactory. */
public interface LazyValue<T> extends kotlin.Lazy<T> {}
