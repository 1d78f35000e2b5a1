package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Shim: androidx.viewbinding.ViewBindings under a renamed class. */
public final class ViewLookup {
    private ViewLookup() {}

    public static View findChildViewById(View rootView, int id) { return ViewBindings.findChildViewById(rootView, id); }
}
