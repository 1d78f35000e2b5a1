package com.britevan.ui.fragment;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import checks.Intrinsics;

import core.Lazy;

import functions.Function0;

import jvm.Lambda;

/**
 * Returns the ViewModelStore of the owner held in the lazy. A null store fails the check.
 */
public final class OwnerViewModelStoreProvider
        extends Lambda
        implements Function0 {
    public final Lazy owner;

    public OwnerViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = FragmentViewModelLazyKt.b(owner).w();
        Intrinsics.h(store, "owner.viewModelStore");
        return store;
    }
}
