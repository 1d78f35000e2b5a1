package com.britevan.ui.onboarding;

import androidx.fragment.app.o_2;
import androidx.fragment.app.s0_2;
import androidx.lifecycle.h_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.k0_2;

import ma.c_2;

import wa.a_2;

import xa.j_2;

public final class CreateNotesFragment$FactoryProducer extends j_2 implements a_2 {
    public final o_2 fragment;
    public final c_2 lazyOwner;

    public CreateNotesFragment$FactoryProducer(o_2 fragment, c_2 lazyOwner) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = lazyOwner;
    }

    @Override // wa.a_2
    public final Object invoke() {
        // Prefers the owner's factory when the owner is an h_2 and its o() is non-null. Otherwise
        // it falls back to this.fragment.o(), and that fallback is not checked for null.
        k0_2 owner = s0_2.b(this.lazyOwner);
        h_2 factoryOwner;
        if (owner instanceof h_2) {
            factoryOwner = (h_2) owner;
        } else {
            factoryOwner = null;
        }
        i0_2.b_2 factory;
        if (factoryOwner == null || (factory = factoryOwner.o()) == null) {
            factory = this.fragment.o();
        }
        return factory;
    }
}
