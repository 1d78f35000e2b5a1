package com.britevan.ui.bottomsheet;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.Producer;

import jvm.LambdaBase;

import lang.LazyValue;

/**
 * Supplies the ViewModelStore for the lazy MainViewModel, taken from the owner held in ownerLazy.
 */
public final class HomeMenuBottomSheet$ViewModelStoreProvider extends LambdaBase implements Producer {

    public final LazyValue ownerLazy;

    @Override
    public final Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
        return store;
    }

    public HomeMenuBottomSheet$ViewModelStoreProvider(LazyValue ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
