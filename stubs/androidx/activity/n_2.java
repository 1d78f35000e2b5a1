package androidx.activity;

/** Shim: an R8-merged static holder; R(time) is the app's note time text (AppUtils.formatTime). */
public final class n_2 {
    private n_2() {}

    public static String R(long time) { return app.util.AppUtilsKt.formatTime(time); }
}
