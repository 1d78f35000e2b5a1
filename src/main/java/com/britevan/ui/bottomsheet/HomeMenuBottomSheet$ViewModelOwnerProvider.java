package com.britevan.ui.bottomsheet;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.Producer;

import jvm.LambdaBase;

/**
 * Casts whatever ownerProducer returns to ViewModelStoreOwner; a value that is not an owner throws
 * ClassCastException here.
 */
public final class HomeMenuBottomSheet$ViewModelOwnerProvider extends LambdaBase implements Producer {

    public final Producer ownerProducer;

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }

    public HomeMenuBottomSheet$ViewModelOwnerProvider(Producer ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
