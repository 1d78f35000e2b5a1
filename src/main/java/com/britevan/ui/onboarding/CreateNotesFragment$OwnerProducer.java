/*
 * Turns another Function0 into a producer of ViewModelStoreOwner by invoking it and casting the
 * result, so a value of any other type fails with ClassCastException when invoke runs.
 */
package com.britevan.ui.onboarding;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreateNotesFragment$OwnerProducer extends Lambda implements Function0 {
    public final Function0 producer;

    public CreateNotesFragment$OwnerProducer(Function0 producer) {
        super(0);
        this.producer = producer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A null result passes this cast unchanged.
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
