package wa;

/** Shim: kotlin.jvm.functions.Function0 under a shortened name. */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {}
