package app.util;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

/** Shim: ViewBindings and LifecycleOwnerKt under one renamed class. */
public final class ViewBindingUtils {
    private ViewBindingUtils() {}

    public static View findChildViewById(View rootView, int id) { return ViewBindings.findChildViewById(rootView, id); }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) { return LifecycleOwnerKt.getLifecycleScope(owner); }
}
