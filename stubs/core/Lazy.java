package core;

/** Shim: kotlin.Lazy under a renamed name; values come from delegates.Lazies. */
public interface Lazy<T> extends kotlin.Lazy<T> {}
