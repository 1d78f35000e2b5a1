/*
 * Exercises the Room database from the app's component: schema version, migration from a
 * hand-built version 3 file, each DAO call, and the view model tasks. Suspending DAO and task
 * calls run to completion with runBlocking through run(). Work the view model launches is awaited
 * with waitUntil, which polls while letting the main looper run the resumed coroutines. Counts are
 * read with raw SQL on the same database so they do not depend on the DAO under test.
 */
package app.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.ViewModelProvider;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.britevan.MainActivity;
import com.britevan.db.AppDb;
import com.britevan.ui.MainViewModel;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.inject.AppComponent;
import app.inject.HiltApplicationBase;
import app.tasks.AddNewUserNotesCoroutineKt;
import app.tasks.DeleteNotesByIdListTaskKt;
import app.tasks.GetNoteGroupsTask;
import app.tasks.GetNotesByGroupIdTaskKt;
import app.tasks.SearchNotesTaskKt;
import app.tasks.UnSelectNotesTask;
import app.tasks.UpdateNoteGroupOrderTaskKt;
import helpers.CoroutineBuilders;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import support.Extensions;

/** The database as the app opens it (AppComponent's provider), its DAOs, and the tasks. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void createsAndValidatesSchema() {
        AppDb db = db();
        // A zero note count shows the tables open and the query runs on an empty database.
        assertEquals(0, (int) run((s, c) -> db.noteDao().getNoteCount(c)));
        // The database must be opened at schema version 10.
        assertEquals(10, db.getOpenHelper().getWritableDatabase().getVersion());
    }

    @Test
    public void upgradesFromVersion3AndStartGivesUuids() throws Exception {
        File file = context.getDatabasePath("notetoself.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // These version 3 tables lack uuid, group_uuid, note_type, media, latitude, longitude,
        // pinned and order, so the upgrade has to supply them.
        old.execSQL("CREATE TABLE `notes` (`text` TEXT, `group_id` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        old.execSQL("CREATE TABLE `notegroups` (`title` TEXT NOT NULL, `image` TEXT, `description` TEXT, `latest_note_text` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        old.execSQL("INSERT INTO notegroups (title, latest_note_text, createdAt, updatedAt) VALUES ('Old', 'hello', 1, 1)");
        old.execSQL("INSERT INTO notes (text, group_id, selected, createdAt, updatedAt) VALUES ('hello', 1, 0, 1, 1)");
        // setVersion stores SQLite's user_version, which Room compares with its own version to
        // choose the migrations to run.
        old.setVersion(3);
        old.close();

        // Starting the activity opens the database, which runs the migrations, and the start then
        // fills in uuids off the main thread.
        Robolectric.buildActivity(MainActivity.class).setup();
        NoteDao notes = db().noteDao();
        // Polls until no note still holds an empty group_uuid.
        waitUntil(() -> count("SELECT COUNT(*) FROM notes WHERE group_uuid = ''") == 0);
        Note note = run((s, c) -> notes.getNote(1, c));
        NoteGroup group = run((s, c) -> db().noteGroupDao().getNoteGroupById(1, c));
        assertEquals("hello", note.text);
        // An upgraded note must get type 1, a uuid in the 36-character hyphenated UUID form, and
        // the group's newly assigned uuid as its group_uuid.
        assertEquals(1, note.noteType);
        assertEquals(36, note.uuid.length());
        assertEquals(group.uuid, note.groupUuid);
        assertFalse(group.pinned);
        assertNull(group.order);
        // Exactly one room_master_table row must hold this identity hash, so the migrated file
        // ends up recorded with the expected schema.
        assertEquals(1, count("SELECT COUNT(*) FROM room_master_table WHERE identity_hash = 'b2675b11868de62d85a1198a4f0e74f9'"));
    }

    @Test
    public void daosReadAndWrite() {
        NoteDao notes = db().noteDao();
        NoteGroupDao groups = db().noteGroupDao();
        NoteGroup group = new NoteGroup("", "Work", null, null, 0L, 2045);
        long groupId = run((s, c) -> groups.addNoteGroupWithTimestamp(group, c));
        // Adding the same group object a second time must return -1 instead of a new row id.
        assertEquals(-1L, (long) run((s, c) -> groups.addNoteGroupWithTimestamp(group, c)));
        Note milk = new Note("", "buy milk", groupId, group.uuid, 1, null, 0, 0, 5L, 0L, 1025);
        run((s, c) -> notes.insertNote(milk, c));
        run((s, c) -> notes.checkUUIDAndAddNote(new Note("", "call Bo", groupId, group.uuid, 1, null, 0, 0, 6L, 0L, 1024), c));
        run((s, c) -> notes.checkUUIDAndAddNote(milk, c));
        List<Note> all = run((s, c) -> notes.getAllNotes(c));
        // The third add, milk again through checkUUIDAndAddNote, must not create another row, so
        // two notes remain.
        assertEquals(2, all.size());

        Note read = run((s, c) -> notes.getNoteByUuid(milk.uuid, c));
        read.text = "buy oat milk";
        read.selected = true;
        run((s, c) -> notes.updateNote(read, c));
        // Given the group's id, getNoteById must yield "call Bo", whose createdAt of 6 is later
        // than milk's 5.
        Note latest = run((s, c) -> notes.getNoteById(groupId, c));
        assertEquals("call Bo", latest.text);
        // Searching "oat" must match the edited text and report the title of the owning group.
        List<NoteDao.NoteSearchResult> found = run((s, c) -> notes.searchNotes("oat", c));
        assertEquals("Work", found.get(0).getGroupTitle());
        List<Note> unsynced = run((s, c) -> notes.getUnsyncedNotes(c));
        List<Note> pending = run((s, c) -> notes.getPendingNotes(c));
        assertEquals(0, unsynced.size() + pending.size());
        // After setSyncState(false, true), the note marked selected above must read back
        // unselected.
        run((s, c) -> notes.setSyncState(false, true, c));
        Note unselected = run((s, c) -> notes.getNote(read.rowId, c));
        assertFalse(unselected.selected);

        NoteGroup stored = run((s, c) -> groups.getNoteGroupByUuid(group.uuid, c));
        stored.title = "Jobs";
        stored.order = 4L;
        // A one-group batch update must store both the new title and order 4.
        run((s, c) -> groups.updateNoteGroups(Arrays.asList(stored), c));
        List<NoteGroup> snapshot = run((s, c) -> groups.getNoteGroupsSnapshot(c));
        assertEquals("Jobs", snapshot.get(0).title);
        assertEquals(4L, (long) run((s, c) -> groups.getNextGroupId(c)));
        // The checkpoint's first column is 0 when it was not blocked.
        assertEquals(0, (int) run((s, c) -> groups.executeRawQuery(new SimpleSQLiteQuery("pragma wal_checkpoint(full)"), c)));

        // Deleting milk leaves one note. deleteNoteById with the group's id and deleting the group
        // must then leave no groups and no notes, checked as one sum of three zeros.
        run((s, c) -> notes.deleteNotes(Arrays.asList(read.rowId), c));
        assertEquals(1, (int) run((s, c) -> notes.getNoteCount(c)));
        run((s, c) -> notes.deleteNoteById(groupId, c));
        run((s, c) -> groups.deleteNoteGroup(stored, c));
        List<NoteGroup> left = run((s, c) -> groups.getAllNoteGroups(c));
        assertEquals(0, left.size() + (int) run((s, c) -> groups.getNoteGroupCount(c)) + count("SELECT COUNT(*) FROM notes"));
    }

    @Test
    public void tasksRunThroughTheViewModel() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainViewModel model = new ViewModelProvider(activity).get(MainViewModel.class);
        CoroutineScope scope = Extensions.getViewModelScope(model);
        // GetNoteGroupsTask is launched first so noteGroupList is filled as the starter content is
        // added.
        CoroutineBuilders.launch(scope, null, new GetNoteGroupsTask(model, null), 3);
        run((s, c) -> AddNewUserNotesCoroutineKt.addNewUserNotesCoroutine(model, c));
        // The new-user content gives three groups, and the first of them holds one note.
        waitUntil(() -> model.noteGroupList.getValue() != null && model.noteGroupList.getValue().size() == 3);
        NoteGroup first = model.noteGroupList.getValue().get(0);
        CoroutineBuilders.launch(scope, null, (s, c) -> GetNotesByGroupIdTaskKt.getNotesByGroupIdTask(model, first.rowId, c), 3);
        waitUntil(() -> model.notes.getValue() != null && model.notes.getValue().size() == 1);

        // A new note shows in the group's notes and becomes the group's latest note on Home.
        File photo = new File(context.getFilesDir(), "photo.jpg");
        assertTrue(photo.createNewFile());
        // A type 2 note with no text and the photo's path as its media.
        model.addNote(new Note("", null, first.rowId, first.uuid, 2, photo.getPath(), 0, 0, 0L, 0L, 1537));
        // Both conditions are needed: the note list grows to 2, and Home's first group reports
        // type 2 as its latest note.
        waitUntil(() -> model.notes.getValue().size() == 2
                && Integer.valueOf(2).equals(model.noteGroupList.getValue().get(0).latestNoteType));

        // Deleting it removes its file and the latest note falls back to the note before.
        long photoId = model.notes.getValue().get(1).rowId;
        run((s, c) -> DeleteNotesByIdListTaskKt.deleteNotesByIdListTask(Arrays.asList(photoId), model, first.rowId, c));
        waitUntil(() -> !photo.exists() && Integer.valueOf(1).equals(model.noteGroupList.getValue().get(0).latestNoteType));

        // Reordering is stored; unselecting clears every selection; search finds notes of all groups.
        List<NoteGroup> reversed = new java.util.ArrayList<>(model.noteGroupList.getValue());
        java.util.Collections.reverse(reversed);
        run((s, c) -> UpdateNoteGroupOrderTaskKt.updateNoteGroupOrderTask(reversed, model, c));
        // Waits until noteGroupList starts with the group the reversed list put first.
        waitUntil(() -> model.noteGroupList.getValue().get(0).rowId == reversed.get(0).rowId);
        // Every note is marked selected directly in SQL so that UnSelectNotesTask has rows to
        // clear.
        db().getOpenHelper().getWritableDatabase().execSQL("UPDATE notes SET selected = 1");
        CoroutineBuilders.launch(scope, null, new UnSelectNotesTask(model, null), 3);
        waitUntil(() -> count("SELECT COUNT(*) FROM notes WHERE selected = 1") == 0);
        // An empty search string must leave noteGroups holding all three starter groups.
        run((s, c) -> SearchNotesTaskKt.searchNotesTask(model, "", c));
        assertEquals(3, model.noteGroups.getValue().size());
    }

    private AppDb db() {
        // Resolved through the app's generated component, so the DAOs here read what the app's
        // tasks write.
        return ((AppComponent) ((HiltApplicationBase) context).generatedComponent()).databaseProvider.get();
    }

    private long count(String sql) {
        // COUNT(*) always yields exactly one row, so reading column 0 of the first row gives the
        // count.
        try (android.database.Cursor cursor = db().getOpenHelper().getWritableDatabase().query(sql)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    /** Runs a suspending DAO or task call to its end. */
    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) {
        try {
            // runBlocking runs the block on this thread until it finishes and returns its result.
            // An interrupt becomes an AssertionError so the test fails without declaring the
            // checked exception.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Room works on background threads; the view model's coroutines resume on the main looper. */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // At most 800 polls with a 25 ms sleep each, about 20 s of real time, each followed by
        // running pending main-looper work. The condition is checked once more so that a timeout
        // fails with a message.
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
