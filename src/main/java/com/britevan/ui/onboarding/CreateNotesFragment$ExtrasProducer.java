package com.britevan.ui.onboarding;

import androidx.fragment.app.s0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreateNotesFragment$ExtrasProducer extends Lambda implements Function0 {
    public final Lazy lazyOwner;

    public CreateNotesFragment$ExtrasProducer(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Uses the owner's own extras only when the owner is a HasDefaultViewModelProviderFactory
        // and returns non-null extras. Otherwise CreationExtras.Empty is used, so this never returns null.
        ViewModelStoreOwner owner = s0_2.b(this.lazyOwner);
        androidx.lifecycle.viewmodel.CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        return extras == null ? androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE : extras;
    }
}
