/*
 * Supplies the host activity's default ViewModelProvider.Factory to EditNoteBottomSheet's
 * MainViewModel lazy, so MainViewModel is built by the activity's factory rather than the
 * fragment's.
 */
package com.britevan.ui.bottomsheet;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import u.e_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MainDefaultFactorySupplier extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public MainDefaultFactorySupplier(Fragment $receiver) {
        super(0);
        this.$this_activityViewModels = $receiver;
    }

    /**
     * Runs only when the lazy value is first read, so requireActivity is not called until the
     * fragment is attached; it throws IllegalStateException otherwise.
     */
    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
        e_2.h(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
