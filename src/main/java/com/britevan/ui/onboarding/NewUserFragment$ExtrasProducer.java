package com.britevan.ui.onboarding;

import androidx.fragment.app.Fragment;

import wa.a_2;

import xa.j_2;

public final class NewUserFragment$ExtrasProducer extends j_2 implements a_2 {
    public final Fragment fragment;

    public NewUserFragment$ExtrasProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // wa.a_2
    public final Object invoke() {
        // No fallback here: whatever d0().p() returns is passed on as is.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
