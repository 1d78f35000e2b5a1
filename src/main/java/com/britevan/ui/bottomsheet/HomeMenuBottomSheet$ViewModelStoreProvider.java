package com.britevan.ui.bottomsheet;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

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
        ViewModelStore store = FragmentViewModelLazyKt.b(this.ownerLazy).w();
        return store;
    }

    public HomeMenuBottomSheet$ViewModelStoreProvider(LazyValue ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
