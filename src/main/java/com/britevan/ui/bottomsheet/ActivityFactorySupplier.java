/*
 * Supplies the host activity's default CreationExtras to the ActivityViewModel lazy, so creation
 * uses the activity's extras and not the fragment's.
 */
package com.britevan.ui.bottomsheet;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityFactorySupplier extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public ActivityFactorySupplier(Fragment $receiver) {
        super(0);
        this.$this_activityViewModels = $receiver;
    }

    /**
     * Deferred until first access, because requireActivity fails before the fragment is attached.
     */
    @Override
    public final Object invoke() {
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
