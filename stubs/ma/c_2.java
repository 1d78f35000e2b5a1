package ma;

/** Shim: kotlin.Lazy under its shortened name; values come from b8.a_2. */
public interface c_2<T> extends kotlin.Lazy<T> {}
