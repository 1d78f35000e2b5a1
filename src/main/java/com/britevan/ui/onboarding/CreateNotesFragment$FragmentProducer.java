package com.britevan.ui.onboarding;

import androidx.fragment.app.o_2;

import wa.a_2;

import xa.j_2;

/**
 * Returns the fragment passed in, which becomes the owner source for MainViewModel.
 */
public final class CreateNotesFragment$FragmentProducer extends j_2 implements a_2 {
    public final o_2 fragment;

    public CreateNotesFragment$FragmentProducer(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // wa.a_2
    public final Object invoke() {
        return this.fragment;
    }
}
