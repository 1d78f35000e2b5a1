package com.britevan.ui.onboarding;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NewUserFragment$StoreProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public NewUserFragment$StoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The store is taken from the fragment's requireActivity(), not from the fragment itself, matching the
        // extras and factory producers.
        ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
        return store;
    }
}
