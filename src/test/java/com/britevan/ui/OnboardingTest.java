/*
 * Drives MainActivity under Robolectric from a fresh install: the test clicks start new, waits for
 * the done screen, checks the onboarding flag, then clicks on to Home and checks its six starter
 * texts. The static helpers serve the test. texts flattens a view tree into the strings of its
 * shown TextViews. idle drains the main looper in 100 ms steps. waitUntil polls a condition while
 * advancing that looper, because the database work finishes on other threads.
 */
package com.britevan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.britevan.MainActivity;
import com.britevan.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Onboarding from a fresh install: start new (the restore link: BackupRestoreTest). */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Test
    public void startNewCreatesStarterGroupsAndReachesHome() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        activity.findViewById(R.id.btnStartNew).performClick();
        // Setup after the click is asynchronous, so the test polls rather than idling once. The 20
        // gives an 80-second wall-clock limit through waitUntil's factor of 4000.
        waitUntil(() -> activity.findViewById(R.id.btnLetsGo) != null && activity.findViewById(R.id.btnLetsGo).isShown(), 20);
        assertTrue(activity.findViewById(R.id.tvDone).isShown());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("ONBOARDING_DONE", false));

        activity.findViewById(R.id.btnLetsGo).performClick();
        // Six texts means three groups with a title and a description each. They are listed in the
        // depth-first order texts walks the list's children.
        waitUntil(() -> texts(activity.findViewById(R.id.rvNoteGroups)).size() == 6, 10);
        assertEquals(List.of("Ideas", "Write your ideas here, like messages to yourself", "To do",
                "Keep a list of things to do", "Links", "Save links to read later"),
                texts(activity.findViewById(R.id.rvNoteGroups)));
        assertEquals(R.id.homeFragment, activity.navController.getCurrentDestination().getId());
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // isShown also checks ancestors, so a TextView under a GONE parent is skipped too.
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    static void idle() {
        // Five passes of 100 ms advance the looper clock by up to 500 ms, so work posted by
        // earlier posted work also runs.
        for (int i = 0; i < 5; i++) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Room and the coroutines run on background threads, the 3 s wait on the main looper's clock. */
    static void waitUntil(BooleanSupplier done, int seconds) throws InterruptedException {
        // The deadline is real time, seconds × 4000 ms, so a call with 10 allows 40 s. It is apart
        // from the looper clock, which moves only through the idles below.
        long end = System.currentTimeMillis() + seconds * 4000L; // room for a loaded machine
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // The sleep gives background threads time to post their results, and the idle after it
            // runs what they posted.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        // A final idle lets work posted while the condition became true settle before the caller
        // asserts.
        idle();
    }
}
