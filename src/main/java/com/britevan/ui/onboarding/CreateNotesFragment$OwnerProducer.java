package com.britevan.ui.onboarding;

import androidx.lifecycle.ViewModelStoreOwner;

import wa.a_2;

import xa.j_2;

public final class CreateNotesFragment$OwnerProducer extends j_2 implements a_2 {
    public final a_2 producer;

    public CreateNotesFragment$OwnerProducer(a_2 producer) {
        super(0);
        this.producer = producer;
    }

    @Override // wa.a_2
    public final Object invoke() {
        // Casts the wrapped producer's result to k0_2. If the result is of another type, a
        // ClassCastException is thrown.
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
