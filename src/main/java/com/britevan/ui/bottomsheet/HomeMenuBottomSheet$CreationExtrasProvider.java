/*
 * Supplies the creation extras used when HomeMenuBottomSheet's MainViewModel is first built. It
 * resolves the shared owner through the Lazy and, when the owner can give default extras, returns
 * them.
 */
package com.britevan.ui.bottomsheet;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

/**
 * Never returns null. An owner that is not a HasDefaultViewModelProviderFactory, or a null result
 * from p(), both yield CreationExtras.Empty.INSTANCE.
 */
public final class HomeMenuBottomSheet$CreationExtrasProvider extends Lambda implements Function0 {

    /**
     * Shared with the store and factory providers, so all three work with the same owner, which is
     * resolved once.
     */
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        // Reading the Lazy here is what first resolves the owner, at call time rather than when
        // the provider is built.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras extras = null;

        HasDefaultViewModelProviderFactory factoryOwner;
        if (hasDefaults) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }

        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }

    public HomeMenuBottomSheet$CreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
