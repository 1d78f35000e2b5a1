/*
 * Returns the fragment it was built with. HomeMenuBottomSheet passes itself, which makes the
 * bottom sheet its own ViewModel store owner.
 */
package com.britevan.ui.bottomsheet;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HomeMenuBottomSheet$FragmentProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment;
    }

    public HomeMenuBottomSheet$FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
