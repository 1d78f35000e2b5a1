/*
 * Supplies the host activity's ViewModelStore, so the MainViewModel obtained in
 * EditNoteBottomSheet is the activity's instance.
 */
package com.britevan.ui.bottomsheet;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import u.e_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MainStoreSupplier extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public MainStoreSupplier(Fragment $receiver) {
        super(0);
        this.$this_activityViewModels = $receiver;
    }

    /**
     * That instance is shared with the activity and outlives the sheet, but requireActivity
     * requires the fragment to be attached when this runs.
     */
    @Override
    public final Object invoke() {
        ViewModelStore store = this.$this_activityViewModels.requireActivity().getViewModelStore();
        e_2.h(store, "requireActivity().viewModelStore");
        return store;
    }
}
