package jvm;

/** Shim: kotlin.jvm.internal.Lambda under a renamed name. */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
