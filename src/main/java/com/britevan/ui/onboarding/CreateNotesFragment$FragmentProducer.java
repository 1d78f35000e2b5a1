package com.britevan.ui.onboarding;

import androidx.fragment.app.Fragment;

import wa.a_2;

import xa.j_2;

/**
 * Returns the fragment passed in, which becomes the owner source for MainViewModel.
 */
public final class CreateNotesFragment$FragmentProducer extends j_2 implements a_2 {
    public final Fragment fragment;

    public CreateNotesFragment$FragmentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // wa.a_2
    public final Object invoke() {
        return this.fragment;
    }
}
