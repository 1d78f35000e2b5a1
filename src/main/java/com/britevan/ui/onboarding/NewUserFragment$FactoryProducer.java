package com.britevan.ui.onboarding;

import androidx.fragment.app.o_2;
import androidx.lifecycle.i0_2;

import wa.a_2;

import xa.j_2;

public final class NewUserFragment$FactoryProducer extends j_2 implements a_2 {
    public final o_2 fragment;

    public NewUserFragment$FactoryProducer(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // wa.a_2
    public final Object invoke() {
        // Returns d0().o() directly, with no fallback to the fragment's own factory, unlike
        // CreateNotesFragment$FactoryProducer.
        i0_2.b_2 factory = this.fragment.d0().o();
        return factory;
    }
}
