package com.britevan.ui.bottomsheet;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.Producer;

import jvm.LambdaBase;

import lang.LazyValue;

import viewmodel.ModelExtras;

/**
 * Never returns null. An owner that is not a HasDefaultViewModelProviderFactory, or a null result
 * from p(), both yield ModelExtras.Empty.INSTANCE.
 */
public final class HomeMenuBottomSheet$CreationExtrasProvider extends LambdaBase implements Producer {

    public final LazyValue ownerLazy;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.b(this.ownerLazy);
        boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
        ModelExtras extras = null;

        HasDefaultViewModelProviderFactory factoryOwner;
        if (hasDefaults) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        if (factoryOwner != null) {
            extras = factoryOwner.p();
        }

        return extras == null ? ModelExtras.Empty.INSTANCE : extras;
    }

    public HomeMenuBottomSheet$CreationExtrasProvider(LazyValue ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
