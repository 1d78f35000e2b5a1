/*
 * Yields a fragment's arguments bundle as a no-argument function and fails fast when none were
 * set; BackupRestoreFragment uses it as the bundle source for its NavArgsLazy.
 */
package com.britevan.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider
        extends Lambda
        implements Function0 {
    public final Fragment fragment;

    public ArgumentsProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = fragment.getArguments();
        // A fragment created without arguments ends up here with null, and the message names the
        // fragment so the failing screen can be found.
        if (arguments == null)
            throw new IllegalStateException(new StringBuilder("Fragment ")
                    .append(fragment).append(" has null arguments").toString());
        return arguments;
    }
}
