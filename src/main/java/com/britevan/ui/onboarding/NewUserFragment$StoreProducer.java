package com.britevan.ui.onboarding;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import wa.a_2;

import xa.j_2;

public final class NewUserFragment$StoreProducer extends j_2 implements a_2 {
    public final Fragment fragment;

    public NewUserFragment$StoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // wa.a_2
    public final Object invoke() {
        // The store is taken from the fragment's d0(), not from the fragment itself, matching the
        // extras and factory producers.
        ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
        return store;
    }
}
