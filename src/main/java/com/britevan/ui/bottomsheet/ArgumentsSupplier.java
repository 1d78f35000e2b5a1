/*
 * Feeds the fragment's argument Bundle to NavArgsLazy, so EditNoteBottomSheetArgs is parsed from
 * it on the first getNavArgs call.
 */
package com.britevan.ui.bottomsheet;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsSupplier extends Lambda implements Function0 {
    public final Fragment $this_navArgs;

    public ArgumentsSupplier(Fragment $receiver) {
        super(0);
        this.$this_navArgs = $receiver;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        // With no arguments set, that first call fails with IllegalStateException naming the
        // fragment, rather than building empty args.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
        }
        return arguments;
    }
}
