/*
 * Supplies the hosting activity's default ViewModel factory for a fragment as a no-argument
 * function; HomeFragment passes it to createViewModelLazy for its activity-scoped
 * ActivityViewModel.
 */
package com.britevan.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProvider
        extends Lambda
        implements Function0 {
    public final Fragment fragment;

    public ActivityViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws when the fragment is not attached, so invoke must only run while
        // it has an activity.
        ViewModelProvider.Factory factory =
                fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity()" +
                ".defaultViewModelProviderFactory");
        return factory;
    }
}
