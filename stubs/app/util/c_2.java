package app.util;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

/** Shim: an R8-merged static holder (ViewBindings + LifecycleOwnerKt) under its shortened name. */
public final class c_2 {
    private c_2() {}

    public static View b(View rootView, int id) { return ViewBindings.findChildViewById(rootView, id); }

    public static LifecycleCoroutineScope d(LifecycleOwner owner) { return LifecycleOwnerKt.getLifecycleScope(owner); }
}
