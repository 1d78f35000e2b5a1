/*
 * Drives a group's notes screen under Robolectric: the dated list, sending, selection and its
 * actions, the edit sheet, image, audio, location and link rows, and the stored text size. Each
 * test pins the clock, creates small files under the app's files directory, and seeds two groups
 * and two notes in Work; note() adds more before the screen opens. openGroup() launches
 * MainActivity, taps the Work row by its visible title and waits for the notes list. Rows are
 * found by their text through find() or by note id through row(). Because database and IO work
 * runs on background threads, most checks poll with waitUntil.
 */
package com.britevan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.inject.AppComponent;
import app.inject.HiltApplicationBase;

import com.britevan.MainActivity;
import com.britevan.R;

import com.masoudss.lib.WaveformSeekBar;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The notes of a group, from Home: list, add, select and act, edit sheet, media rows, text size. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    /**
     * One day in milliseconds; the first note is dated one day back so it falls under a different
     * date header than the recent ones.
     */
    static final long DAY = 86_400_000L;
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * Taken once so the pinned clock, the seed times and the expected formatted time all agree.
     */
    final long now = System.currentTimeMillis();
    File image;
    File audio;
    MainActivity activity;

    @Before
    public void seed() throws Exception {
        // Pins SystemClock's wall clock to the same instant used for the seed times.
        SystemClock.setCurrentTimeMillis(now);
        // Real files are created so media notes can point at them and the delete test can see one
        // removed.
        image = file("images", "photo.jpg");
        audio = file("audio", "memo.m4a");
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("ONBOARDING_DONE", true).commit();
        // Work has order 0, so it heads Home's list, and its latest text matches its newest note;
        // Trips has no latest text.
        db().execSQL("INSERT INTO notegroups (id, uuid, title, `order`, pinned, latest_note_text, createdAt, updatedAt)"
                + " VALUES (1, 'g1', 'Work', 0, 0, 'call Ann', ?, ?), (2, 'g2', 'Trips', 1, 0, NULL, ?, ?)",
                new Object[] {now, now, now, now});
        note(1, "n1", "buy milk", 1, null, now - DAY);
        // Four seconds back, this note is the newest of the seed.
        note(2, "n2", "call Ann", 1, null, now - 4000);
    }

    @Test
    public void notesShowUnderDateHeaders() {
        openGroup("Work");
        List<String> texts = texts();
        assertTrue(texts.toString(), texts.contains("Today") && texts.contains("buy milk") && texts.contains("call Ann"));
        // Four items for two notes: each note sits under its own date header, since they are a day
        // apart.
        assertEquals(4, list().getAdapter().getItemCount());
        assertEquals("Work", text(R.id.tvGroupTitle));
    }

    @Test
    public void sendAddsTextNoteAndHomeShowsIt() {
        openGroup("Work");
        // The blank send comes first; the total of 3 notes below shows it added nothing.
        send("   ");
        send("pick up keys");
        waitUntil(() -> texts().contains("pick up keys"));
        // The new note has type 1, the type the seeded text notes use, and belongs to Work by
        // uuid.
        assertEquals(1, count("SELECT COUNT(*) FROM notes WHERE text = 'pick up keys' AND note_type = 1 AND group_uuid = 'g1'"));
        assertEquals(3, count("SELECT COUNT(*) FROM notes"));
        // The group's latest text is updated too, which is what Home shows when the screen is
        // left.
        waitUntil(() -> count("SELECT COUNT(*) FROM notegroups WHERE latest_note_text = 'pick up keys'") == 1);
        activity.findViewById(R.id.ivBack).performClick();
        waitUntil(() -> texts().contains("pick up keys") && activity.findViewById(R.id.rvNoteGroups) != null);
    }

    @Test
    public void selectionBarFitsSelectedTypesAndClears() {
        // Note 3 is type 2, with the image file as its media.
        note(3, "n3", null, 2, image.getPath(), now - 3000);
        openGroup("Work");
        longPress("call Ann");
        assertTrue(shown(R.id.selectionBar) && shown(R.id.textActionButton) && shown(R.id.shareButton) && shown(R.id.editButton));
        waitUntil(() -> count("SELECT COUNT(*) FROM notes WHERE selected = 1") == 1);
        row(3).performClick();
        // Adding the image note to the selection hides share, edit and the text action; removing
        // it brings them back.
        waitUntil(() -> !shown(R.id.shareButton));
        assertFalse(shown(R.id.editButton) || shown(R.id.textActionButton));
        row(3).performClick();
        waitUntil(() -> shown(R.id.editButton) && shown(R.id.shareButton));
        activity.findViewById(R.id.ivClearSelection).performClick();
        waitUntil(() -> count("SELECT COUNT(*) FROM notes WHERE selected = 1") == 0);
        assertFalse(shown(R.id.selectionBar));
    }

    @Test
    public void copyAndShareSelectedTextNotes() {
        openGroup("Work");
        longPress("buy milk");
        // A tap while selecting adds the row, so both text notes are selected.
        rowWith("call Ann").performClick();
        waitUntil(() -> shown(R.id.textActionButton));
        activity.findViewById(R.id.textActionButton).performClick();
        waitUntil(() -> !shown(R.id.selectionBar));
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy joins the selected texts with a newline, oldest first.
        assertEquals("buy milk\ncall Ann", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        longPress("call Ann");
        activity.findViewById(R.id.shareButton).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("call Ann", share.getStringExtra(Intent.EXTRA_TEXT));

        // Leaving while the share reads its notes cancels it without touching the gone view.
        List<Throwable> crashes = new ArrayList<>();
        // Exceptions thrown on this thread while leaving are collected, so a crash from the
        // cancelled share shows up in the assertion below.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        longPress("call Ann");
        activity.findViewById(R.id.shareButton).performClick();
        activity.findViewById(R.id.ivBack).performClick();
        waitUntil(() -> activity.findViewById(R.id.rvNoteGroups) != null);
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    @Test
    public void editSheetLoadsClearsAndSaves() {
        openGroup("Work");
        longPress("call Ann");
        waitUntil(() -> shown(R.id.editButton));
        activity.findViewById(R.id.editButton).performClick();
        waitUntil(() -> sheet() != null && "call Ann".equals(sheetText().getText().toString()));
        sheet().findViewById(R.id.tvClearAll).performClick();
        assertEquals("", sheetText().getText().toString());
        sheetText().setText("call Ann at 5");
        // The dialog is kept because sheet() returns null once it is hidden.
        android.app.Dialog sheet = sheet();
        sheet.findViewById(R.id.tvSaveNote).performClick();
        waitUntil(() -> count("SELECT COUNT(*) FROM notegroups WHERE latest_note_text = 'call Ann at 5'") == 1);
        waitUntil(() -> texts().contains("call Ann at 5") && !sheet.isShowing());
        // Still two notes: saving edits the note in place rather than adding one.
        assertEquals(2, count("SELECT COUNT(*) FROM notes"));
    }

    @Test
    public void deleteRemovesNotesAndTheirFiles() {
        note(3, "n3", null, 2, image.getPath(), now - 3000);
        openGroup("Work");
        longPress("call Ann");
        // A long press while selecting adds the image note, making two selected.
        row(3).performLongClick();
        waitUntil(() -> count("SELECT COUNT(*) FROM notes WHERE selected = 1") == 2);
        activity.findViewById(R.id.deleteButton).performClick();
        // Deleting the image note also removes its file.
        waitUntil(() -> count("SELECT COUNT(*) FROM notes") == 1 && !image.exists());
        waitUntil(() -> !texts().contains("call Ann") && texts().contains("buy milk"));
    }

    @Test
    public void imageNoteOpensViewer() {
        note(3, "n3", null, 2, image.getPath(), now - 3000);
        openGroup("Work");
        activity.findViewById(R.id.ivNoteImage).performClick();
        idle();
        assertNotNull(activity.findViewById(R.id.zoomLayout));
        assertEquals("Work", text(R.id.tvGroupTitle));
        // The viewer shows the note's time formatted by the app's own helper.
        assertEquals(app.util.AppUtilsKt.formatTime(now - 3000), text(R.id.tvNoteTime));
        activity.findViewById(R.id.ivBack).performClick();
        idle();
        assertNotNull(activity.findViewById(R.id.rvNotes));
    }

    @Test
    public void audioNotePlaysWithProgressAndPauses() {
        // The shadow player gets a 5000 ms duration for this path, so the audio note can play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        note(3, "n3", null, 3, audio.getPath(), now - 3000);
        openGroup("Work");
        View play = activity.findViewById(R.id.ivPlayPause);
        play.performClick();
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        View row = row(3);
        // About 2 seconds into 5: progress 40 is 2000/5000 as a percentage, and 00:03 matches the
        // 3 seconds left.
        assertEquals("00:03", ((TextView) row.findViewById(R.id.tvAudioTimer)).getText().toString());
        assertEquals(40f, ((WaveformSeekBar) row.findViewById(R.id.audioSeekbar)).getProgress(), 0.1f);
        row.findViewById(R.id.ivPlayPause).performClick();
        idle();
        // Pausing puts progress back to 0; the row is fetched again because the list may rebind
        // it.
        assertEquals(0f, ((WaveformSeekBar) row(3).findViewById(R.id.audioSeekbar)).getProgress(), 0f);
    }

    @Test
    public void locationAndLinkNotesShow() {
        // Note 3 (type 6) gets coordinates, and note 4 (type 7) gets link preview fields, each set
        // by an update after the insert.
        note(3, "n3", "Harbour", 6, null, now - 3000);
        db().execSQL("UPDATE notes SET latitude = 59.9, longitude = 10.7 WHERE id = 3");
        note(4, "n4", "https://example.org", 7, null, now - 2000);
        db().execSQL("UPDATE notes SET link_title = 'Example', site_name = 'example.org', link_description = 'A page' WHERE id = 4");
        openGroup("Work");
        List<String> texts = texts();
        assertTrue(texts.toString(), texts.contains("Example") && texts.contains("example.org") && texts.contains("A page"));
        row(3).findViewById(R.id.mapView).performClick();
        // No maps app here, so the map link goes to the share sheet.
        Intent map = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is a maps query built from the stored latitude and longitude.
        assertEquals("https://maps.google.com/?q=59.9,10.7", map.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void storedTextSizeAppliesToNotes() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putFloat("TEXT_SIZE", 22f).commit();
        openGroup("Work");
        TextView text = (TextView) rowWith("call Ann").findViewById(R.id.tvNoteText);
        // The size is stored in sp; multiplied by scaledDensity it gives the pixel size the view
        // reports.
        assertEquals(22f * context.getResources().getDisplayMetrics().scaledDensity, text.getTextSize(), 0.01f);
    }

    // --- helpers ---

    void openGroup(String title) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> texts().contains(title));
        RecyclerView groups = activity.findViewById(R.id.rvNoteGroups);
        // The title's text view is found first, then the row of the groups list that holds it.
        groups.findContainingItemView(find(activity.getWindow().getDecorView(), title)).performClick();
        // More than one child means at least one date header and one note are bound.
        waitUntil(() -> activity.findViewById(R.id.rvNotes) != null && list().getChildCount() > 1);
    }

    void send(String text) {
        ((EditText) activity.findViewById(R.id.etNote)).setText(text);
        activity.findViewById(R.id.ivSend).performClick();
        idle();
    }

    void longPress(String text) {
        rowWith(text).performLongClick();
        idle();
    }

    RecyclerView list() {
        return activity.findViewById(R.id.rvNotes);
    }

    View rowWith(String text) {
        // Finds the first visible text view with exactly this text, then the notes-list row
        // containing it.
        return list().findContainingItemView(find(list(), text));
    }

    /** The row of the note with this rowId. */
    View row(long rowId) {
        // Maps each bound child to its adapter item and skips header items; notes scrolled off
        // screen are not found.
        RecyclerView list = list();
        for (int i = 0; i < list.getChildCount(); i++) {
            Object item = ((app.notes.coroutines.NoteListAdapter) list.getAdapter())
                    .getCurrentList().get(list.getChildAdapterPosition(list.getChildAt(i)));
            if (item instanceof app.adapter.NoteItem && ((app.adapter.NoteItem) item).getNote().rowId == rowId) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row for note " + rowId);
    }

    /** The edit sheet's dialog, once shown. */
    static android.app.Dialog sheet() {
        // All shown dialogs are scanned, because the latest dialog may not be the edit sheet.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.etEditNote) != null) return dialog;
        }
        return null;
    }

    EditText sheetText() {
        return sheet().findViewById(R.id.etEditNote);
    }

    boolean shown(int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    List<String> texts() {
        return texts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    static List<String> texts(View view, List<String> out) {
        // Views that are not VISIBLE are skipped together with everything under them, so hidden
        // rows and bars add no text.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    static View find(View view, String text) {
        // Depth-first, in child order; the first exact match wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    void note(long id, String uuid, String text, int type, String media, long createdAt) {
        // Every note goes into Work (id 1, uuid g1) unselected, with updatedAt equal to createdAt.
        db().execSQL("INSERT INTO notes (id, uuid, text, group_id, group_uuid, note_type, media, selected, latitude,"
                + " longitude, createdAt, updatedAt) VALUES (?, ?, ?, 1, 'g1', ?, ?, 0, 0, 0, ?, ?)",
                new Object[] {id, uuid, text, type, media, createdAt, createdAt});
    }

    File file(String dir, String name) throws Exception {
        // mkdirs() makes the subfolder under the app's files directory on first use.
        File folder = new File(context.getFilesDir(), dir);
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {1, 2, 3});
        }
        return file;
    }

    static SupportSQLiteDatabase db() {
        Context context = RuntimeEnvironment.getApplication();
        return ((AppComponent) ((HiltApplicationBase) context).generatedComponent()).databaseProvider.get().getOpenHelper().getWritableDatabase();
    }

    /**
     * Expects exactly one row; the first column of that row is returned.
     */
    static long count(String sql) {
        try (Cursor cursor = db().query(sql)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    static void idle() {
        for (int i = 0; i < 5; i++) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Room and Dispatchers.IO work runs on background threads. */
    static void waitUntil(BooleanSupplier done) {
        // The limit is 40 seconds of real time; each pass sleeps 30 ms so background threads can
        // progress, then advances the main looper so their posted results apply.
        long end = System.currentTimeMillis() + 40_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper(30, TimeUnit.MILLISECONDS);
        }
        // A final idle() lets UI updates posted after the condition turned true run before the
        // caller asserts.
        idle();
    }
}
