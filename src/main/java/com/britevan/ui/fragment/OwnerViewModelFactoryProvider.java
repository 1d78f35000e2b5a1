/*
 * Chooses the ViewModel factory for a lazily resolved store owner: the owner's own default factory
 * when it supplies one, otherwise the default factory of the fragment given here. HomeFragment
 * uses it for the fragment-scoped MainViewModel.
 */
package com.britevan.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelFactoryProvider
        extends Lambda
        implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;

    public OwnerViewModelFactoryProvider(
            Fragment fragment,
            Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = null;
        // Owners that do not implement HasDefaultViewModelProviderFactory, and owners whose method
        // returns null, both fall through to the fragment's factory below; in HomeFragment the
        // owner is the fragment itself, so either path yields the fragment's default factory.
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        }
        ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;

        if (factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }

        // Throws NullPointerException with this message only if the fragment's fallback also
        // returned null.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
