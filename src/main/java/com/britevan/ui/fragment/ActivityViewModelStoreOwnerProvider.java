/*
 * Returns the hosting activity's default creation extras for a fragment as a no-argument function;
 * HomeFragment passes it as the extras producer for its activity-scoped ActivityViewModel.
 */
package com.britevan.ui.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreOwnerProvider
        extends Lambda
        implements Function0 {
    public final Fragment fragment;

    public ActivityViewModelStoreOwnerProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

}
