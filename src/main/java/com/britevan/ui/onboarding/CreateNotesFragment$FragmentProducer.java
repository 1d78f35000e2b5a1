/*
 * Returns the CreateNotesFragment it was built with, unchanged, on every invoke;
 * CreateNotesFragment wraps it in OwnerProducer so the fragment itself becomes the view model
 * owner.
 */
package com.britevan.ui.onboarding;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreateNotesFragment$FragmentProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public CreateNotesFragment$FragmentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.fragment;
    }
}
