package xa;

/** Shim: kotlin.jvm.internal.Lambda under a shortened name. */
public abstract class j_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public j_2(int arity) {
        super(arity);
    }
}
