package androidx.activity;

/** Shim: an R8 outline, d(s) = new StringBuilder().append(s). */
public final class f_2 {
    private f_2() {}

    public static StringBuilder d(String s) { return new StringBuilder(s); }
}
