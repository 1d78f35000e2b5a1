package wa;

/** Shim: kotlin.jvm.functions.Function2 under a shortened name. */
public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {}
