/*
 * Calls another producer and casts its result to ViewModelStoreOwner, so a non-null result of
 * another type fails here with ClassCastException. HomeMenuBottomSheet wraps it in LazyKt.lazy.
 */
package com.britevan.ui.bottomsheet;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HomeMenuBottomSheet$ViewModelOwnerProvider extends Lambda implements Function0 {

    public final Function0 ownerProducer;

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }

    public HomeMenuBottomSheet$ViewModelOwnerProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
