/*
 * Supplies creation extras for a ViewModel whose store owner sits in a shared Lazy: the owner's
 * default extras when it implements HasDefaultViewModelProviderFactory, otherwise
 * CreationExtras.Empty, so the result is never null.
 */
package com.britevan.ui.fragment;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerCreationExtrasProvider
        extends Lambda
        implements Function0 {
    public final Lazy owner;

    public OwnerCreationExtrasProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Reading the Lazy resolves the owner on first use; HomeFragment's store and factory
        // providers share the same Lazy, so all three see one owner.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        boolean hasDefaults = storeOwner instanceof HasDefaultViewModelProviderFactory;
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (hasDefaults) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        }

        CreationExtras extras = null;

        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }

        // Catches both the case of an owner without default support and that of an owner that
        // returns null extras.
        if (extras == null) {
            extras = CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
