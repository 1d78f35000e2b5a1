/*
 * Supplies the ViewModelStore of the owner that s0_2.b obtains from the given Lazy;
 * CreateNotesFragment hands the same Lazy to this, the extras and the factory producer, so all
 * three read one owner.
 */
package com.britevan.ui.onboarding;

import androidx.fragment.app.s0_2;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreateNotesFragment$StoreProducer extends Lambda implements Function0 {
    public final Lazy lazyOwner;

    public CreateNotesFragment$StoreProducer(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewModelStore store = s0_2.b(this.lazyOwner).getViewModelStore();
        return store;
    }
}
