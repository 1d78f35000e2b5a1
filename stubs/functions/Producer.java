package functions;

/** Shim: kotlin.jvm.functions.Function0 under a renamed name. */
public interface Producer<R> extends kotlin.jvm.functions.Function0<R> {}
