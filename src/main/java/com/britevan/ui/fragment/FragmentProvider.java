/*
 * Returns the fragment it was built with; HomeFragment wraps it in OwnerStoreProvider so that the
 * fragment itself becomes the ViewModelStoreOwner for MainViewModel.
 */
package com.britevan.ui.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider
        extends Lambda
        implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
