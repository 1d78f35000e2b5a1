package f6;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;

/** Shim: dagger.hilt.android.internal.Contexts under its shortened name. */
public final class i0_2 {
    private i0_2() {}

    public static Application i(Context context) { return Contexts.getApplication(context); }
}
