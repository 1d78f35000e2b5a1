/*
 * Seeds the database directly with two groups and 31 notes, then drives MainActivity's search. A
 * term with no match shows the empty state. "milk" finds one note in each group regardless of
 * case. Tapping a result opens that note's group with the note in view. db, find, texts and
 * waitUntil come from NotesTest, so this test relies on how they behave there.
 */
package com.britevan.ui;

import static com.britevan.ui.NotesTest.db;
import static com.britevan.ui.NotesTest.find;
import static com.britevan.ui.NotesTest.texts;
import static com.britevan.ui.NotesTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.MainActivity;
import com.britevan.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Search, from Home's search button. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void termFindsNotesOfEveryGroupAndResultOpensTheNote() {
        long now = System.currentTimeMillis();
        // SystemClock is pinned to the same instant used for every row's timestamps below.
        SystemClock.setCurrentTimeMillis(now);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("ONBOARDING_DONE", true).commit();
        // The explicit ids 1 and 2 are what the notes' group_id values point at.
        db().execSQL("INSERT INTO notegroups (id, uuid, title, `order`, pinned, createdAt, updatedAt)"
                + " VALUES (1, 'g1', 'Work', 0, 0, ?, ?), (2, 'g2', 'Trips', 1, 0, ?, ?)", new Object[] {now, now, now, now});
        // The found Work note is the oldest of many, so the list has to scroll up to it.
        for (int i = 0; i < 30; i++) {
            // createdAt is now - 60000 + i, so i = 0 gives the oldest row at now - 60000 and i =
            // 29 gives now - 59971. Only that oldest row holds the matching text "buy oat milk".
            db().execSQL("INSERT INTO notes (uuid, text, group_id, group_uuid, note_type, selected, latitude, longitude,"
                    + " createdAt, updatedAt) VALUES (?, ?, 1, 'g1', 1, 0, 0, 0, ?, ?)",
                    new Object[] {"w" + i, i == 0 ? "buy oat milk" : "note " + i, now - 60_000 + i, now});
        }
        // Upper-case MILK in the other group checks that "milk" matches across groups and
        // regardless of case.
        db().execSQL("INSERT INTO notes (uuid, text, group_id, group_uuid, note_type, selected, latitude, longitude,"
                + " createdAt, updatedAt) VALUES ('t1', 'MILK shake in Rome', 2, 'g2', 1, 0, 0, 0, ?, ?)", new Object[] {now, now});

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> activity.findViewById(R.id.tvSearch) != null);
        activity.findViewById(R.id.tvSearch).performClick();
        waitUntil(() -> activity.findViewById(R.id.etSearch) != null);
        EditText search = activity.findViewById(R.id.etSearch);

        search.setText("nowhere");
        // "nowhere" matches no seeded text, so the empty-state view must appear before a real term
        // is tried.
        waitUntil(() -> activity.findViewById(R.id.tvNoResults).isShown());
        search.setText("milk");
        RecyclerView results = activity.findViewById(R.id.rvSearchResults);
        // Two item views means one row per match. Their texts must carry both group titles and
        // both note texts.
        waitUntil(() -> results.getChildCount() == 2);
        List<String> texts = texts(results, new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("Work") && texts.contains("buy oat milk")
                && texts.contains("Trips") && texts.contains("MILK shake in Rome"));
        assertFalse(activity.findViewById(R.id.tvNoResults).isShown());

        // findContainingItemView climbs from the matched TextView to the row view the list owns,
        // and that row is what takes the click.
        results.findContainingItemView(find(results, "buy oat milk")).performClick();
        // The list, which opens at its newest note, scrolls up to the found one.
        waitUntil(() -> activity.findViewById(R.id.rvNotes) != null && find(activity.findViewById(R.id.rvNotes), "buy oat milk") != null);
        RecyclerView notes = activity.findViewById(R.id.rvNotes);
        // isShown on the row proves the note was scrolled into view, not only bound.
        assertTrue(notes.findContainingItemView(find(notes, "buy oat milk")).isShown());
        assertEquals("Work", ((TextView) activity.findViewById(R.id.tvGroupTitle)).getText().toString());

        // Back from the note must lead to the search screen again, which the wait on etSearch
        // confirms.
        activity.findViewById(R.id.ivBack).performClick();
        waitUntil(() -> activity.findViewById(R.id.etSearch) != null);
    }
}
