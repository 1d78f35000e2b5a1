package com.britevan.ui.onboarding;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import wa.a_2;

import xa.j_2;

public final class NewUserFragment$FactoryProducer extends j_2 implements a_2 {
    public final Fragment fragment;

    public NewUserFragment$FactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // wa.a_2
    public final Object invoke() {
        // Returns d0().o() directly, with no fallback to the fragment's own factory, unlike
        // CreateNotesFragment$FactoryProducer.
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }
}
