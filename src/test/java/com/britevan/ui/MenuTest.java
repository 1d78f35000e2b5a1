/*
 * Drives the home menu sheet under Robolectric and each screen or action it opens: profile, note
 * count, theme, notes lock, text size, backup, sharing, feedback links and the pro sheet.
 * openMenu() launches MainActivity once per test, with onboarding marked done, and then opens the
 * sheet from Home's menu button. Later calls reuse the same controller, so each step starts from
 * the state the last one left. Results are read back from the default preferences, started
 * intents, toasts, the clipboard, the database and the topmost fragment. The After method tears
 * the controller's activity down.
 */
package com.britevan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.britevan.MainActivity;
import com.britevan.R;
import com.google.android.material.slider.Slider;

import java.io.File;
import java.nio.file.Files;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.inject.AppComponent;
import app.inject.HiltApplicationBase;

/** The Home menu sheet and what it opens, driven from Home's menu button. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The default preferences are where the app stores the user name, picture path, theme, lock,
     * text size and share flag read here.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    /**
     * Null until the first openMenu(); the After method only tears down a controller that was
     * built.
     */
    private ActivityController<MainActivity> controller;

    @Test
    public void nameAndPictureAreEditedInTheProfile() throws Exception {
        // Written before the first openMenu(), so the launched activity already has a stored name.
        prefs.edit().putString("APP_USER_NAME", "Ann").commit();
        Dialog menu = openMenu();
        assertEquals("Ann", text(menu, R.id.tvName));
        // Two rounds, so the second edit replaces a name the first one saved.
        for (String name : new String[] {"Bob", "Cy"}) {
            menu.findViewById(R.id.ivEditProfile).performClick();
            idle();
            ((EditText) activity().findViewById(R.id.etName)).setText(name);
            activity().findViewById(R.id.tvSave).performClick();
            idle();
            // The sheet is opened again after each save so the name shown is read afresh.
            menu = openMenu();
            assertEquals(name, text(menu, R.id.tvName));
        }
        // The menu's picture opens the profile screen, and its own picture starts the picker.
        menu.findViewById(R.id.ivProfileImage).performClick();
        idle();
        activity().findViewById(R.id.ivProfileImage).performClick();
        Intent picker = shadowOf(activity()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File picked = new File(context.getCacheDir(), "me.jpg");
        Files.write(picked.toPath(), new byte[] {1, 2, 3});
        shadowOf(activity()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idle();
        File stored = new File(prefs.getString("APP_USER_PIC", ""));
        // The stored path points into the app's files directory, so the picture was copied in
        // rather than kept at the picked location.
        assertTrue(stored.getPath(), stored.getParentFile().equals(context.getFilesDir()));
        assertEquals("[1, 2, 3]", java.util.Arrays.toString(Files.readAllBytes(stored.toPath())));
    }

    @Test
    public void totalNotesAreCounted() {
        // Two notes inserted directly; the menu counts them without needing a group row.
        db("INSERT INTO notes (uuid, text, group_id, group_uuid, note_type, selected, latitude, longitude, createdAt,"
                + " updatedAt) VALUES ('n1', 'a', 1, 'g1', 0, 0, 0, 0, 1, 1), ('n2', 'b', 1, 'g1', 0, 0, 0, 0, 1, 1)");
        Dialog menu = openMenu();
        // The count is filled in after the sheet shows, so it is polled.
        waitUntil(() -> text(menu, R.id.tvYouHaveNotes).length() > 0);
        assertEquals(context.getString(R.string.total_notes) + " 2", text(menu, R.id.tvYouHaveNotes));
    }

    @Test
    public void themeIsStoredAndApplied() {
        openMenu();
        // Each pair holds a radio button and the value stored and applied: 2, 1 and -1 are
        // AppCompatDelegate's night-mode yes, no and follow-system.
        int[][] choices = {{R.id.radioDark, 2}, {R.id.radioLight, 1}, {R.id.radioSystem, -1}};
        for (int[] choice : choices) {
            // The activity is recreated in the new theme, the menu with it.
            ((DialogFragment) top()).requireDialog().findViewById(choice[0]).performClick();
            idle();
            assertEquals(choice[1], prefs.getInt("APP_THEME", 0));
            assertEquals(choice[1], AppCompatDelegate.getDefaultNightMode());
        }
    }

    @Test
    public void notesLockGoesThroughTheAuthenticator() {
        Dialog menu = openMenu();
        Checkable lock = menu.findViewById(R.id.swNotesLock);
        // Turning the lock on waits for the prompt; only a success stores it.
        lock.toggle(); // on: the prompt confirms
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        idle();
        assertTrue(prefs.getBoolean("BIOMETRIC_AUTH", false) && lock.isChecked());
        assertEquals(context.getString(R.string.safety_on_restart_the_app), ShadowToast.getTextOfLatestToast());
        lock.toggle(); // off: a failed try and an error keep it on, then a success turns it off
        ShadowBiometricPrompt.failCurrentSessionOnce();
        idle();
        assertEquals(context.getString(R.string.authentication_failed_retry), ShadowToast.getTextOfLatestToast());
        assertTrue(lock.isChecked());
        // Error code 7 is the platform's lockout error, which the app reports with its lockout
        // message.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(7, "too many");
        idle();
        assertEquals(context.getString(R.string.fingerprint_error_lockout), ShadowToast.getTextOfLatestToast());
        // Neither the failed try nor the error changed the stored lock or the switch.
        assertTrue(prefs.getBoolean("BIOMETRIC_AUTH", false) && lock.isChecked());
        lock.toggle();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        idle();
        assertFalse(prefs.getBoolean("BIOMETRIC_AUTH", true) || lock.isChecked());
        assertEquals(context.getString(R.string.notes_lock_off), ShadowToast.getTextOfLatestToast());
        // No biometrics on the device: nothing is asked and the switch stays off.
        ((ShadowBiometricManager) Shadow.extract(context.getSystemService(BiometricManager.class))).setCanAuthenticate(false);
        lock.toggle();
        assertEquals(context.getString(R.string.biometrics_not_available), ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getBoolean("BIOMETRIC_AUTH", true) || lock.isChecked());
        // No prompt was started at all.
        assertEquals(null, ShadowBiometricPrompt.getCurrentPrompt());
    }

    @Test
    public void textSizeIsSaved() {
        Dialog menu = openMenu();
        // Two sizes in turn, so the second save must overwrite the first.
        for (float size : new float[] {20f, 14f}) {
            menu.findViewById(R.id.tvTextSize).performClick();
            idle();
            Dialog sheet = ShadowDialog.getLatestDialog();
            Slider slider = sheet.findViewById(R.id.slider);
            slider.setValue(size);
            sheet.findViewById(R.id.tvSave).performClick();
            idle();
            // The sheet stores the slider's value as given and closes on save.
            assertEquals(size, prefs.getFloat("TEXT_SIZE", 0f), 0f);
            assertFalse(sheet.isShowing());
        }
    }

    @Test
    public void backupAndRestoreOpens() {
        openMenu().findViewById(R.id.tvBackupRestore).performClick();
        idle();
        // Checked by simple name, since the fragment's class isn't referenced here.
        assertEquals("BackupRestoreFragment", top().getClass().getSimpleName());
    }

    @Test
    public void shareSheetSharesTheAppLinkOrCloses() {
        Dialog menu = openMenu();
        menu.findViewById(R.id.tvShare).performClick();
        idle();
        // The flag is set as soon as the sheet opens, before any button is pressed.
        assertTrue(prefs.getBoolean("SHARE_ACTION_TAKEN", false));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnShareNow).performClick();
        idle();
        Intent chooser = shadowOf(activity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share intent in EXTRA_INTENT; its text holds the store
        // link.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("https://play.google.com/store/apps/details?id="));
        // Both "no thanks" and the close icon dismiss a freshly opened sheet.
        for (int id : new int[] {R.id.btnNoThanks, R.id.ivClose}) {
            menu.findViewById(R.id.tvShare).performClick();
            idle();
            Dialog share = ShadowDialog.getLatestDialog();
            share.findViewById(id).performClick();
            idle();
            assertFalse(share.isShowing());
        }
    }

    @Test
    public void feedbackContactAndSocialLinks() {
        Dialog menu = openMenu();
        menu.findViewById(R.id.tvFeedback).performClick();
        Intent feedback = shadowOf(activity()).getNextStartedActivity();
        // Feedback opens a mail link with the app's feedback subject.
        assertEquals("mailto:contact@example.com", feedback.getDataString());
        assertEquals(context.getString(R.string.feedback_subject), feedback.getStringExtra(Intent.EXTRA_SUBJECT));
        menu.findViewById(R.id.ivEmail).performClick();
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity()).getNextStartedActivity().getAction());
        // A long press copies the contact address to the clipboard.
        menu.findViewById(R.id.tvContact).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("contact@example.com", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        menu.findViewById(R.id.ivInstagram).performClick();
        assertEquals("https://www.instagram.com/", shadowOf(activity()).getNextStartedActivity().getDataString());
        menu.findViewById(R.id.ivTwitter).performClick();
        assertEquals("https://twitter.com/", shadowOf(activity()).getNextStartedActivity().getDataString());
    }

    @Test
    public void proEntryOpensTheProSheet() {
        openMenu().findViewById(R.id.flGetPro).performClick();
        idle();
        assertEquals("ProBottomSheet", top().getClass().getSimpleName());
    }

    /** A theme change recreates every live activity: none is left behind. */
    @After
    public void finish() {
        if (controller != null) controller.pause().stop().destroy();
    }

    private Dialog openMenu() {
        // Onboarding must be marked done before setup(), because the activity reads the flag at
        // launch.
        if (controller == null) {
            prefs.edit().putBoolean("ONBOARDING_DONE", true).commit();
            controller = Robolectric.buildActivity(MainActivity.class).setup();
        }
        idle();
        activity().findViewById(R.id.tvMenu).performClick();
        idle();
        // The sheet is taken to be the most recent dialog shown.
        return ShadowDialog.getLatestDialog();
    }

    private MainActivity activity() {
        return controller.get();
    }

    private Fragment top() {
        // The fragments of the primary navigation fragment, in the order they were added, so the
        // last one is the sheet or screen opened most recently.
        java.util.List<Fragment> shown = activity().getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getFragments();
        return shown.get(shown.size() - 1);
    }

    private void db(String sql) {
        ((AppComponent) ((HiltApplicationBase) context).generatedComponent()).databaseProvider.get()
                .getOpenHelper().getWritableDatabase().execSQL(sql);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Five steps of 100 ms, moving the main looper's clock 500 ms ahead.
        for (int i = 0; i < 5; i++) ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private static void waitUntil(java.util.function.BooleanSupplier done) {
        // Ten seconds of real time; each pass advances the main looper 50 ms so posted work can
        // run.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }
}
