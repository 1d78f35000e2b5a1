package jvm;

/** Shim: kotlin.jvm.internal.Lambda under a renamed name. */
public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
