/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner; HomeFragment wraps this
 * in LazyKt.lazy, so the owner is produced once, and a result that is not an owner fails with
 * ClassCastException.
 */
package com.britevan.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerStoreProvider
        extends Lambda
        implements Function0 {
    public final Function0 ownerProducer;

    public OwnerStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }

}
