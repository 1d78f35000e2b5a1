package c;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/** Shim: androidx.core.os.BundleKt under its shortened name. */
public final class e_2 {
    private e_2() {}

    @SafeVarargs
    public static Bundle d(Pair<String, ?>... pairs) { return BundleKt.bundleOf(pairs); }
}
