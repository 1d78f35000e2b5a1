/*
 * Gives the ViewModelStore that holds HomeMenuBottomSheet's MainViewModel. It resolves the shared
 * owner Lazy and asks that owner for its store, so the ViewModel lives as long as that store does.
 */
package com.britevan.ui.bottomsheet;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class HomeMenuBottomSheet$ViewModelStoreProvider extends Lambda implements Function0 {

    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
        return store;
    }

    public HomeMenuBottomSheet$ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
