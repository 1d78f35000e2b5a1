/*
 * Drives backup and restore end to end under Robolectric. Each test seeds rows through the app's
 * own Room database and files under the files dir, starts MainActivity past onboarding, and
 * reaches the backup screen through the Home menu dialog. A backup is captured from the share
 * chooser's stream URI and read back from files/backup. A restore feeds bytes back as a file URI
 * answered to the document picker. Backup and restore work runs off the main thread, so waitUntil
 * alternates real sleeps with looper advances, whereas idle only advances the looper.
 */
package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.viewpager2.widget.ViewPager2;

import com.britevan.MainActivity;
import com.britevan.R;
import com.britevan.db.AppDb;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.inject.AppComponent;
import app.inject.HiltApplicationBase;

/** Backup and restore, driven from the Home menu's backup entry and from onboarding. */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test. Reflection is needed because the cache field is private and static,
     * and get(null) reads a static field.
     */
    @Before
    public void forgetOtherTestsFileRoots() throws Exception {
        // FileProvider keeps each authority's roots in a static cache; every test has its own files dir.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Checks three zip entries: the database file, the image under images/, and audio/, whose
     * trailing slash marks a directory entry in zip naming. It then checks that the last-backup
     * text is no longer the no-backups message.
     */
    @Test
    public void backupNowSharesZipAndKeepsLastBackupTime() throws Exception {
        addTwoGroupsAndImage();
        ActivityController<MainActivity> controller = start();
        MainActivity activity = openBackupScreen(controller.get());
        byte[] zip = backUpNow(activity);

        List<String> names = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(new java.io.ByteArrayInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) names.add(e.getName());
        }
        assertTrue(names.toString(), names.contains("notetoself.db") && names.contains("images/photo.jpg")
                && names.contains("audio/"));
        String lastBackup = text(activity, R.id.tvLastBackup);
        assertFalse(lastBackup.contains(context.getString(R.string.no_backups_created)));

        // The time survives a restart.
        controller.pause().stop().destroy();
        // A fresh activity from start() must show the same text, so the time has to come from
        // storage rather than from the destroyed activity.
        MainActivity again = openBackupScreen(start().get());
        assertEquals(lastBackup, text(again, R.id.tvLastBackup));
    }

    @Test
    public void backupRestoredIntoEmptiedAppShowsGroupsNotesAndImage() throws Exception {
        addTwoGroupsAndImage();
        ActivityController<MainActivity> controller = start();
        byte[] zip = backUpNow(openBackupScreen(controller.get()));
        controller.pause().stop().destroy();
        // As after a reinstall: no notes, no groups, no media.
        db().execSQL("DELETE FROM notes");
        db().execSQL("DELETE FROM notegroups");
        deleteRecursively(new File(context.getFilesDir(), "images"));

        MainActivity activity = openBackupScreen(start().get());
        restore(activity, zip);
        // The pager disappears once the app leaves the backup screen after restoring. Passing 15
        // gives waitUntil a 60 s deadline.
        waitUntil(() -> activity.findViewById(R.id.viewpager) == null, 15);
        assertEquals(2, count("SELECT COUNT(*) FROM notegroups"));
        assertEquals(2, count("SELECT COUNT(*) FROM notes"));
        assertTrue(new File(context.getFilesDir(), "images/photo.jpg").isFile());
        // texts() walks the whole window, hidden views included, so this proves the titles are in
        // the view tree rather than that they are on screen.
        List<String> texts = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("Work") && texts.contains("Trips"));
    }

    @Test
    public void zipWithoutDatabaseChangesNothing() throws Exception {
        addTwoGroupsAndImage();
        MainActivity activity = openBackupScreen(start().get());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry("readme.txt"));
            out.write("not a backup".getBytes());
        }
        restore(activity, bytes.toByteArray());
        waitUntil(() -> ShadowToast.getLatestToast() != null, 10);
        assertEquals(context.getString(R.string.failed_please_try_again), ShadowToast.getTextOfLatestToast());
        assertEquals(2, count("SELECT COUNT(*) FROM notegroups"));
        assertTrue(new File(context.getFilesDir(), "images/photo.jpg").isFile());
    }

    @Test
    public void onboardingRestoreLinkOpensRestorePage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        activity.findViewById(R.id.tvRestoreFromBackup).performClick();
        idle();
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(activity.findViewById(R.id.btnRestoreNow).isShown());
    }

    /** A returning user's start: Home. */
    private ActivityController<MainActivity> start() {
        // commit() writes synchronously, so the flag is in place before setup() runs onCreate and
        // the app chooses Home.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("ONBOARDING_DONE", true).commit();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private MainActivity openBackupScreen(MainActivity activity) {
        idle();
        activity.findViewById(R.id.tvMenu).performClick();
        idle();
        // The Home menu appears as a dialog, so its backup entry is found through the latest
        // dialog rather than through the activity's views.
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.tvBackupRestore).performClick();
        idle();
        return activity;
    }

    /** Backup now, as the user taps it; returns the zip handed to the share sheet. */
    private byte[] backUpNow(Activity activity) throws Exception {
        // For 10, waitUntil allows 40 s. The chooser's wrapped intent then carries the zip URI in
        // EXTRA_STREAM.
        activity.findViewById(R.id.btnBackupNow).performClick();
        waitUntil(() -> activity.findViewById(R.id.tvBackupSuccess).isShown(), 10);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri zip = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.britevan.fileprovider", zip.getAuthority());
        // The bytes are read from files/backup under the URI's last segment, so this expects the
        // provider to serve that directory by file name.
        return Files.readAllBytes(new File(context.getFilesDir(), "backup/" + zip.getLastPathSegment()).toPath());
    }

    /** Restore tab, pick the zip in the document picker, let the restore run. */
    private void restore(MainActivity activity, byte[] zip) throws Exception {
        ((ViewPager2) activity.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        // The tab was switched above to index 1, the restore page, without smooth scrolling.
        // Idling lets its views attach before the click.
        idle();
        activity.findViewById(R.id.btnRestoreNow).performClick();
        // The click starts the document picker for a result, and the test answers that request
        // itself below.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        File picked = new File(context.getCacheDir(), "picked.zip");
        Files.write(picked.toPath(), zip);
        // receiveResult delivers RESULT_OK with a file URI to the cache copy, which the activity
        // takes as the chosen document, and the restore begins.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idle();
    }

    /**
     * Seeds Work (order 0) and Trips (order 1), a type 0 text note in Work, and a type 1 note in
     * Trips whose media column holds photo.jpg's absolute path. The three image bytes only need to
     * exist as a file.
     */
    private void addTwoGroupsAndImage() throws Exception {
        File images = new File(context.getFilesDir(), "images");
        images.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(images, "photo.jpg"))) {
            out.write(new byte[] {1, 2, 3});
        }
        SupportSQLiteDatabase db = db();
        long now = System.currentTimeMillis();
        // The four values bind in order: createdAt then updatedAt for the first row, then the same
        // for the second row.
        db.execSQL("INSERT INTO notegroups (id, uuid, title, `order`, pinned, createdAt, updatedAt)"
                + " VALUES (1, 'g1', 'Work', 0, 0, ?, ?), (2, 'g2', 'Trips', 1, 0, ?, ?)",
                new Object[] {now, now, now, now});
        // The five values bind in order: the first note's two times, then the second note's media
        // path and its two times.
        db.execSQL("INSERT INTO notes (uuid, text, group_id, group_uuid, note_type, media, selected, latitude,"
                + " longitude, createdAt, updatedAt) VALUES ('n1', 'call Ann', 1, 'g1', 0, NULL, 0, 0, 0, ?, ?),"
                + " ('n2', 'beach', 2, 'g2', 1, ?, 0, 0, 0, ?, ?)",
                new Object[] {now, now, new File(images, "photo.jpg").getPath(), now, now});
    }

    private SupportSQLiteDatabase db() {
        // Uses the app's own database provider rather than opening the file separately, so seeded
        // rows are seen by the running app.
        AppDb appDb = ((AppComponent) ((HiltApplicationBase) context).generatedComponent()).databaseProvider.get();
        return appDb.getOpenHelper().getWritableDatabase();
    }

    private long count(String sql) {
        // COUNT(*) always yields exactly one row, so reading column 0 of the first row gives the
        // count.
        try (Cursor cursor = db().query(sql)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Collects every TextView's text depth-first, whether visible or not, appending to out and
     * returning it.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private static void deleteRecursively(File file) {
        // listFiles is null for a plain file or a missing path, which ends the recursion. Children
        // go first because File.delete removes only an empty directory.
        File[] children = file.listFiles();
        if (children != null) for (File child : children) deleteRecursively(child);
        file.delete();
    }

    private static void idle() {
        // Five 100 ms advances give 500 ms of looper time, which runs posts delayed within that
        // window. No real time passes, so background threads are not waited for.
        for (int i = 0; i < 5; i++) ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Work runs on background threads (Room, Dispatchers.IO, the restore's 3 s pause) too. */
    private static void waitUntil(BooleanSupplier done, int seconds) throws InterruptedException {
        // For example, passing 10 sets the deadline 40,000 ms from now.
        long end = System.currentTimeMillis() + seconds * 4000L; // room for a loaded machine
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
            // Each pass sleeps 50 ms of real time for background threads, then runs main-looper
            // work due in the next 50 ms, so results posted back to the main thread are handled.
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        // One more idle after the condition holds lets follow-up UI posts settle before the
        // assertions.
        idle();
    }
}
