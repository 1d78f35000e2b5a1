/*
 * Supplies the hosting activity's default ViewModelProvider.Factory, read through
 * requireActivity() on each invoke, so it only works while the fragment is attached;
 * NewUserFragment pairs it with store and extras producers that read the same activity.
 */
package com.britevan.ui.onboarding;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NewUserFragment$FactoryProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public NewUserFragment$FactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Returns requireActivity().getDefaultViewModelProviderFactory() directly, with no fallback to the fragment's own factory, unlike
        // CreateNotesFragment$FactoryProducer.
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }
}
