/*
 * Launches MainActivity fresh in each test after seeding default shared preferences. The tests
 * check the start destination, the stored night mode, and the biometric lock that gates the nav
 * host's visibility. start() keeps the controller so the @After step can tear the activity down
 * before it resets the process-wide night mode.
 */
package com.britevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.hardware.biometrics.BiometricManager;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.biometric.BiometricPrompt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The start as a user meets it: Robolectric launches App and MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private ActivityController<MainActivity> controller;

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    @After
    public void reset() {
        // Ends the activity first, so the theme reset below does not restart it.
        controller.pause().stop().destroy();
        // setDefaultNightMode is static for the whole process, so without this reset one test's
        // theme would carry into the next.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void firstStartShowsOnboarding() {
        MainActivity activity = start();
        // With no ONBOARDING_DONE flag, the navigation graph starts on the new-user screen.
        assertEquals(R.id.newUserFragment, activity.navController.getCurrentDestination().getId());
        // The onboarding screen was injected and its enter event reached both trackers.
        assertTrue(FirebaseAnalytics.getInstance(activity).events.contains("new_user_screen_enter"));
        assertTrue(MixpanelAPI.getInstance(activity, "YOUR_MIXPANEL_TOKEN").events.contains("new_user_screen_enter"));
    }

    @Test
    public void laterStartShowsHome() {
        prefs().edit().putBoolean("ONBOARDING_DONE", true).commit();
        MainActivity activity = start();
        assertEquals(R.id.homeFragment, activity.navController.getCurrentDestination().getId());
        // Start is off the back stack: back from Home leaves the app.
        assertEquals(false, activity.navController.popBackStack());
    }

    @Test
    public void storedThemeIsApplied() {
        // The int stored under APP_THEME must become the app's default night mode at start.
        prefs().edit().putInt("APP_THEME", AppCompatDelegate.MODE_NIGHT_YES).commit();
        start();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void notesLockIsAskedBeforeNotesShow() {
        // With both flags set, a prompt is raised and the nav host stays INVISIBLE until
        // authentication succeeds.
        prefs().edit().putBoolean("ONBOARDING_DONE", true).putBoolean("BIOMETRIC_AUTH", true).commit();
        MainActivity activity = start();
        View screens = activity.findViewById(R.id.nav_host_fragment);
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
        assertEquals(View.INVISIBLE, screens.getVisibility());

        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, screens.getVisibility());
    }

    @Test
    public void closedLockPromptClosesTheAppAfterItsMessage() {
        // Only BIOMETRIC_AUTH is set, so the lock applies even before onboarding is done.
        prefs().edit().putBoolean("BIOMETRIC_AUTH", true).commit();
        MainActivity activity = start();
        // Closing through the negative button counts as an error: the default error toast appears,
        // the activity finishes, and the screens are never shown.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.ERROR_NEGATIVE_BUTTON, "Close");
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.default_error_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.nav_host_fragment).getVisibility());
    }

    @Test
    public void withoutBiometricsTheNotesShow() {
        prefs().edit().putBoolean("BIOMETRIC_AUTH", true).commit();
        ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class))).setCanAuthenticate(false);
        MainActivity activity = start();
        assertEquals(null, ShadowBiometricPrompt.getCurrentPrompt());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nav_host_fragment).getVisibility());
    }
}
