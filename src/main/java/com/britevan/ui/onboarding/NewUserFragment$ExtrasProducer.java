/*
 * Supplies the creation extras of the hosting activity, read through requireActivity() on each
 * invoke, so calling it while the fragment is not attached throws IllegalStateException.
 */
package com.britevan.ui.onboarding;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NewUserFragment$ExtrasProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public NewUserFragment$ExtrasProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // No fallback here: whatever requireActivity().getDefaultViewModelCreationExtras() returns is passed on as is.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
