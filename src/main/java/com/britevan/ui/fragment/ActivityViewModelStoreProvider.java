/*
 * Gives the ViewModelStore of a fragment's hosting activity on each call, so ViewModels created
 * through it are kept by the activity rather than by the fragment.
 */
package com.britevan.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider
        extends Lambda
        implements Function0 {
    public final Fragment fragment;

    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Resolved on each invoke rather than in the constructor, since HomeFragment builds this
        // provider in its own constructor, before any activity is attached.
        ViewModelStore store =
                fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
        return store;
    }
}
