package com.britevan.ui.onboarding;

import androidx.fragment.app.o_2;
import androidx.lifecycle.j0_2;

import wa.a_2;

import xa.j_2;

public final class NewUserFragment$StoreProducer extends j_2 implements a_2 {
    public final o_2 fragment;

    public NewUserFragment$StoreProducer(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // wa.a_2
    public final Object invoke() {
        // The store is taken from the fragment's d0(), not from the fragment itself, matching the
        // extras and factory producers.
        j0_2 store = this.fragment.d0().w();
        return store;
    }
}
