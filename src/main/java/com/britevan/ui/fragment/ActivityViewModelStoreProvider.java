package com.britevan.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import checks.Intrinsics;

import functions.Function0;

import jvm.Lambda;

/**
 * Supplies the store for HomeFragment's ActivityViewModel. It is looked up on every call, and a
 * null store fails the check.
 */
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
        ViewModelStore store =
                fragment.requireActivity().getViewModelStore();
        Intrinsics.h(store, "requireActivity().viewModelStore");
        return store;
    }
}
