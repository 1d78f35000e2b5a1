/*
 * Starts the app under Robolectric, first marking onboarding done when the JVM system property
 * onboarded is true. It then prints the activity's class name and the text of every visible,
 * non-empty TextView in its window. Nothing is asserted, and all output goes to standard out.
 */
package com.britevan;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: launches App and MainActivity under Robolectric and prints what the
 * first screen shows. Not a test (surefire's default includes leave it out).
 * Run: mvn -q test -Dtest=StartScreen -Dsurefire.failIfNoSpecifiedTests=false [-Donboarded=true]
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {
    @Test
    public void start() {
        if (Boolean.getBoolean("onboarded")) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                    .edit().putBoolean("ONBOARDING_DONE", true).commit();
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs posted main-thread work so the first screen's views are in place before printing.
        ShadowLooper.idleMainLooper();
        System.out.println("== " + activity.getClass().getSimpleName() + " shows:");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // An invisible or gone view returns before its children, so a hidden subtree prints
        // nothing even where its own views are visible.
        if (view.getVisibility() != View.VISIBLE) return;
        // TextViews with empty text are skipped, but their children are still visited if they are
        // groups.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
