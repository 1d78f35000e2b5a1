package com.britevan.ui.onboarding;

import androidx.fragment.app.s0_2;
import androidx.lifecycle.h_2;
import androidx.lifecycle.k0_2;

import ma.c_2;

import wa.a_2;

import xa.j_2;

public final class CreateNotesFragment$ExtrasProducer extends j_2 implements a_2 {
    public final c_2 lazyOwner;

    public CreateNotesFragment$ExtrasProducer(c_2 lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override // wa.a_2
    public final Object invoke() {
        // Uses the owner's own extras only when the owner is an h_2 and returns non-null extras.
        // Otherwise the default z0.a_2.a_3.b is used, so this never returns null.
        k0_2 owner = s0_2.b(this.lazyOwner);
        z0.a_2 extras = null;
        h_2 factoryOwner;
        if (owner instanceof h_2) {
            factoryOwner = (h_2) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.p();
        }
        return extras == null ? z0.a_2.a_3.b : extras;
    }
}
