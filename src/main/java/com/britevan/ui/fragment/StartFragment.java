/*
 * Picks the first real screen from the stored onboarding flag as soon as the fragment is created.
 */
package com.britevan.ui.fragment;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.britevan.R;

import app.inject.StartFragmentBase;
import app.ui.AppPreferences;

/**
 * The start destination, with no view of its own: a first start goes on to onboarding, a start
 * after onboarding (ONBOARDING_DONE) to Home. Both actions take this screen off the back stack.
 */
public final class StartFragment extends StartFragmentBase {
    public AppPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Navigation runs in onCreate, before any view exists, so prefs must already be set when
        // the fragment is created.
        NavHostFragment.findNavController(this).navigate(prefs.isOnboardingDone()
                ? R.id.action_startFragment_to_homeFragment
                : R.id.action_startFragment_to_newUserFragment);
    }
}
