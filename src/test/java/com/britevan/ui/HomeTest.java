/*
 * Drives the home screen and the add/edit group screen under Robolectric, starting each test with
 * onboarding marked done and a database seeded with two groups and one note. Each test launches
 * MainActivity through start(), which waits until the group list has rows. It then acts through
 * views, swipe actions or the list's drag callback. It checks the navigation destination, the
 * arguments of the current back-stack entry, and rows counted straight from the database. Database
 * writes finish off the main thread, so checks on stored rows poll with waitUntil rather than
 * asserting once. db() reaches the database through the app's Hilt component, so the seed, the app
 * and the counts all use the same database.
 */
package com.britevan.ui;

import static com.britevan.ui.OnboardingTest.idle;
import static com.britevan.ui.OnboardingTest.texts;
import static com.britevan.ui.OnboardingTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.backup.SwipeDeleteAction;
import app.backup.SwipeEditAction;
import app.inject.AppComponent;
import app.inject.HiltApplicationBase;

import com.britevan.MainActivity;
import com.britevan.R;
import com.britevan.ui.fragment.AddEditGroupFragment;
import com.britevan.ui.fragment.HomeFragment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Home and the add/edit group screen, from the app's start as a returning user with two groups. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The Robolectric application; the preferences and database reached through it are the ones
     * the launched activity reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set by start(); a second start() replaces it, which the restart test uses to launch a fresh
     * activity over the same database.
     */
    private MainActivity activity;

    @Before
    public void twoGroups() {
        // Marking onboarding done makes the app open on Home; the stored name feeds the welcome
        // line.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("ONBOARDING_DONE", true)
                .putString("APP_USER_NAME", "Ann").commit();
        // Trips has order 0 and Work order 1, so Trips is listed first even though Work has the
        // lower id; latest_note_text is the line each row shows under its title.
        db().execSQL("INSERT INTO notegroups (id, uuid, title, `order`, pinned, latest_note_text, createdAt, updatedAt)"
                + " VALUES (1, 'g1', 'Work', 1, 0, 'call Bob', 0, 0), (2, 'g2', 'Trips', 0, 0, 'beach', 0, 0)");
        // Only Work (id 1) has a note, so the delete tests can check that a group's notes go with
        // it.
        db().execSQL("INSERT INTO notes (uuid, text, group_id, group_uuid, note_type, selected, latitude, longitude,"
                + " createdAt, updatedAt) VALUES ('n1', 'call Bob', 1, 'g1', 1, 0, 0, 0, 0, 0)");
    }

    @Test
    public void listsGroupsInStoredOrderWithLatestNoteAndWelcome() throws Exception {
        start();
        // texts() reads every visible text in row order, so each row gives its title and then its
        // latest note: Trips (order 0) first, then Work.
        assertEquals(List.of("Trips", "beach", "Work", "call Bob"), texts(list()));
        assertEquals("Hello Ann", ((TextView) activity.findViewById(R.id.tvWelcomeMessage)).getText().toString());
    }

    @Test
    public void tappingGroupOpensItsNotes() throws Exception {
        start();
        // Child 1 is the Work row, because order 1 puts it second, which is why groupId 1 and
        // title Work are expected.
        list().getChildAt(1).performClick();
        idle();
        assertDestination(R.id.notesFragment);
        assertEquals(1L, args().getLong("groupId"));
        assertEquals("Work", args().getString("groupTitle"));
    }

    @Test
    public void editOptionOpensGroupForEditing() throws Exception {
        start();
        // Position 1 is again Work, the second row in stored order.
        new SwipeEditAction(home()).invoke(1);
        waitUntil(() -> activity.findViewById(R.id.etGroupTitle) != null, 5);
        assertTrue(args().getBoolean("isEditing"));
        assertEquals("Work", ((EditText) activity.findViewById(R.id.etGroupTitle)).getText().toString());
        // The tip is hidden when editing; a new group shows it, as
        // newGroupIsSavedUnderItsTypedTitleAndOpensItsNotes checks.
        assertFalse(activity.findViewById(R.id.tvOptionalTip).isShown());
    }

    @Test
    public void deleteOptionDeletesGroupWithItsNotes() throws Exception {
        start();
        new SwipeDeleteAction(home()).invoke(1);
        // The notes are polled first because the delete finishes off the main thread; once they
        // are gone, the group row and the list are checked directly.
        waitUntil(() -> count("SELECT COUNT(*) FROM notes WHERE group_id = 1") == 0, 5);
        assertEquals(0, count("SELECT COUNT(*) FROM notegroups WHERE id = 1"));
        assertEquals(List.of("Trips", "beach"), texts(list()));
    }

    @Test
    public void draggedOrderIsStoredAndSurvivesRestart() throws Exception {
        start();
        RecyclerView list = list();
        // First is Trips (order 0); onMove drops it on Work's row, and clearView ends the drag.
        ItemTouchHelper.Callback drag = dragCallback(list);
        RecyclerView.ViewHolder first = list.getChildViewHolder(list.getChildAt(0));
        first.itemView.performLongClick();
        drag.onMove(list, first, list.getChildViewHolder(list.getChildAt(1)));
        idle();
        drag.clearView(list, first);
        // Polls until Trips' stored order has become 1, i.e. the two groups swapped orders.
        waitUntil(() -> count("SELECT `order` FROM notegroups WHERE id = 2") == 1, 5);

        // The list built by the new activity is read from the database, so it shows the stored
        // order and not the adapter's in-memory one.
        activity.finish();
        start();
        assertEquals(List.of("Work", "call Bob", "Trips", "beach"), texts(list()));
    }

    @Test
    public void longPressOnNewGroupButtonOpensNewGroupsNotes() throws Exception {
        start();
        activity.findViewById(R.id.tvNew).performLongClick();
        waitUntil(() -> activity.navController.getCurrentDestination().getId() == R.id.notesFragment, 5);
        // The group is created without the title screen; it gets id 3, the next after the seeded
        // ids 1 and 2.
        assertEquals(3L, args().getLong("groupId"));
    }

    @Test
    public void searchMenuAndProEntriesOpenTheirScreens() throws Exception {
        start();
        activity.findViewById(R.id.tvSearch).performClick();
        idle();
        assertDestination(R.id.searchFragment);
        // Each entry is checked from Home, so the back stack is popped before the next tap.
        activity.navController.popBackStack();
        idle();
        activity.findViewById(R.id.tvMenu).performClick();
        idle();
        assertDestination(R.id.homeMenuBottomSheet);
        activity.navController.popBackStack();
        idle();
        assertTrue(activity.findViewById(R.id.ivDiamond).isShown());
        activity.findViewById(R.id.tvPro).performClick();
        idle();
        assertDestination(R.id.proBottomSheet);
    }

    @Test
    public void outdatedBuildDialogOffersUpdateCloseAndBackup() throws Exception {
        start();
        // Under this test setup the build is treated as outdated, so the dialog is already up once
        // start() returns.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent update = shadowOf(activity).getNextStartedActivity();
        // The positive button starts a view intent for the app's store listing.
        assertEquals("https://play.google.com/store/apps/details?id=com.britevan", update.getDataString());

        // Leaving Home and coming back shows the dialog again, so each button is tried on a fresh
        // dialog.
        activity.navController.navigate(R.id.searchFragment);
        activity.navController.popBackStack();
        idle();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Close only dismisses the dialog; the user stays on Home.
        assertDestination(R.id.homeFragment);

        activity.navController.navigate(R.id.searchFragment);
        activity.navController.popBackStack();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        // The neutral button opens backup and restore on its first tab (index 0).
        assertDestination(R.id.backupRestoreFragment);
        assertEquals(0, args().getInt("tabIndex"));
    }

    @Test
    public void newGroupIsSavedUnderItsTypedTitleAndOpensItsNotes() throws Exception {
        openNewGroup();
        EditText title = activity.findViewById(R.id.etGroupTitle);
        // A new group starts with an empty title and a hint beginning with the default prefix.
        assertTrue(title.getHint().toString().startsWith("Note - ") && title.getText().length() == 0);
        assertTrue(activity.findViewById(R.id.tvOptionalTip).isShown());
        title.setText("Recipes");
        activity.findViewById(R.id.ivEditDone).performClick();
        waitUntil(() -> activity.navController.getCurrentDestination().getId() == R.id.notesFragment, 5);
        // Both the navigation and the insert finish asynchronously, so each is polled; the new
        // group takes id 3.
        waitUntil(() -> count("SELECT COUNT(*) FROM notegroups WHERE id = 3 AND title = 'Recipes'") == 1, 5);
        assertEquals(3L, args().getLong("groupId"));
        assertEquals("Recipes", args().getString("groupTitle"));
    }

    @Test
    public void savingEmptyTitleKeepsTheGroupsTitle() throws Exception {
        start();
        new SwipeEditAction(home()).invoke(1);
        // Waits until the selected group has been loaded into the view model, so the clear acts on
        // the loaded title and not before it arrives.
        waitUntil(() -> current() instanceof AddEditGroupFragment
                && ((AddEditGroupFragment) current()).getMainViewModel().selectedGroup.getValue() != null, 5);
        activity.findViewById(R.id.ivClearTitle).performClick();
        assertEquals("", ((EditText) activity.findViewById(R.id.etGroupTitle)).getText().toString());
        activity.findViewById(R.id.ivEditDone).performClick();
        waitUntil(() -> activity.navController.getCurrentDestination().getId() == R.id.homeFragment, 5);
        // Saving with an empty title leaves the stored title Work unchanged.
        assertEquals(1, count("SELECT COUNT(*) FROM notegroups WHERE id = 1 AND title = 'Work'"));
    }

    @Test
    public void galleryPictureBecomesTheGroupImage() throws Exception {
        AddEditGroupFragment screen = openNewGroup();
        File picked = new File(context.getCacheDir(), "picked.jpg");
        // Three bytes are enough for a file to copy; it is never decoded.
        writeBytes(picked);
        // Chooser item 0 starts the gallery picker.
        pickImageItem(0);
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idle();
        // The picked file is taken into a path under the app's files directory, and that path is
        // what the group saves.
        assertTrue(screen.photoPath.startsWith(context.getFilesDir().getPath()));
        activity.findViewById(R.id.ivEditDone).performClick();
        waitUntil(() -> count("SELECT COUNT(*) FROM notegroups WHERE id = 3 AND image_type = 1") == 1, 5);
    }

    @Test
    public void cameraPhotoIsTakenIntoAppFileAndShown() throws Exception {
        AddEditGroupFragment screen = openNewGroup();
        // The permission is granted first so that picking item 1 starts the camera directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        pickImageItem(1);
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The capture output is a content URI from the app's file provider; the test then writes
        // the "photo" straight to screen.photoPath before returning the result.
        assertEquals("com.britevan.fileprovider", output.getAuthority());
        // A landscape photo that the camera stored turned (EXIF orientation 6) is shown upright.
        ImageIO.write(new BufferedImage(80, 40, BufferedImage.TYPE_INT_RGB), "jpg", new File(screen.photoPath));
        ExifInterface exif = new ExifInterface(screen.photoPath);
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent());
        idle();
        // The fragment's photo file carries the NTS_ prefix.
        assertTrue(new File(screen.photoPath).getName().startsWith("NTS_"));
        // The picture handed to the group image (the model of its Glide request) is portrait.
        Object request = activity.findViewById(R.id.ivGroupImage).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // The Glide request keeps its model in a private field, read here by reflection to get the
        // bitmap handed to the view.
        java.lang.reflect.Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        Bitmap shown = (Bitmap) model.get(request);
        // The 80×40 landscape image with orientation 6 comes back rotated to 40 wide by 80 high.
        assertEquals(List.of(40, 80), List.of(shown.getWidth(), shown.getHeight()));
    }

    @Test
    public void deleteButtonDeletesGroupWithItsNotesAndReturnsHome() throws Exception {
        start();
        new SwipeEditAction(home()).invoke(1);
        waitUntil(() -> current() instanceof AddEditGroupFragment
                && ((AddEditGroupFragment) current()).getMainViewModel().selectedGroup.getValue() != null, 5);
        activity.findViewById(R.id.ivDeleteGroup).performClick();
        waitUntil(() -> activity.navController.getCurrentDestination().getId() == R.id.homeFragment, 5);
        // Only Trips remains, and Work's single note went with it.
        assertEquals(1, count("SELECT COUNT(*) FROM notegroups"));
        assertEquals(0, count("SELECT COUNT(*) FROM notes WHERE group_id = 1"));
    }

    private void start() throws Exception {
        // setup() runs create, start and resume; the wait then covers the list loading off the
        // main thread.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> list() != null && list().getChildCount() > 0, 10);
    }

    private AddEditGroupFragment openNewGroup() throws Exception {
        start();
        activity.findViewById(R.id.tvNew).performClick();
        // The title field appearing marks the add screen as shown; idle() lets its pending work
        // finish before the fragment is taken.
        waitUntil(() -> activity.findViewById(R.id.etGroupTitle) != null, 5);
        idle();
        return (AddEditGroupFragment) current();
    }

    private void pickImageItem(int which) {
        activity.findViewById(R.id.ivGroupImage).performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // The position and id are passed as the same value, so item 0 is the gallery and item 1
        // the camera.
        chooser.getListView().performItemClick(null, which, which);
        idle();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.rvNoteGroups);
    }

    private Fragment current() {
        // The nav host's primary navigation fragment is the screen currently shown.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private HomeFragment home() {
        return (HomeFragment) current();
    }

    private Bundle args() {
        return activity.navController.getCurrentBackStackEntry().getArguments();
    }

    private void assertDestination(int id) {
        // Resource names are compared instead of ids, so a failure prints readable destinations.
        assertEquals(context.getResources().getResourceName(id),
                context.getResources().getResourceName(activity.navController.getCurrentDestination().getId()));
    }

    /** The drag callback that Home attached to its list. */
    private static ItemTouchHelper.Callback dragCallback(RecyclerView list) throws Exception {
        // An attached ItemTouchHelper registers itself as an item decoration; Home's is expected
        // at index 0.
        ItemTouchHelper helper = (ItemTouchHelper) list.getItemDecorationAt(0);
        // The callback is held in the private field mCallback, read by reflection to drive a drag
        // without touch events.
        java.lang.reflect.Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        return (ItemTouchHelper.Callback) field.get(helper);
    }

    private static void writeBytes(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {1, 2, 3});
        }
    }

    private SupportSQLiteDatabase db() {
        return ((AppComponent) ((HiltApplicationBase) context).generatedComponent()).databaseProvider.get()
                .getOpenHelper().getWritableDatabase();
    }

    private long count(String sql) {
        try (Cursor cursor = db().query(sql)) {
            // Returns -1 when the query yields no row, which no count check expects.
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        }
    }
}
