/*
 * onViewCreated reads the arguments, builds the NoteListAdapter with five callbacks that route
 * taps, image taps, long presses and play/pause back into this class, and wires the selection bar
 * to coroutines that act on this fragment. Notes reach the screen through MainViewModel.notes, and
 * headerListCoroutine turns each value into a list with headers. The selection is kept in two
 * places: as rowIds in selectedNotes and as each note's stored selected flag. Playback state is
 * shared by onPlayPauseAudio, startAudioTimer and stopAudio through mediaPlayer, playingNoteId,
 * playingPosition and audioTimer. Work tied to the screen runs in the view's lifecycle scope,
 * while unselecting and deleting run in the view model's scope.
 */
package com.britevan.ui.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsTracker;

import app.inject.NotesFragmentBase;

import app.backup.EditNoteCoroutine;
import app.backup.NotesCopyCoroutineKt;
import app.backup.SelectionActionsCoroutine;
import app.backup.ShareNotesCoroutine;
import app.notes.Note;
import app.notes.coroutines.HeaderListCoroutineKt;
import app.notes.coroutines.NoteListAdapter;
import app.tasks.DeleteNotesByIdListTaskKt;
import app.tasks.GetNotesByGroupIdTaskKt;
import app.tasks.UnSelectNotesTaskKt;
import app.ui.AppPreferences;
import app.ui.ExtensionsKt;
import app.util.AppUtilsKt;

import bindings.FragmentNotesBinding;

import com.britevan.R;
import com.britevan.ui.MainViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import screens.ViewImageArgs;

/**
 * The notes of one group, shown like a chat: date headers, the notes, and an input row that adds a
 * text note. A long press starts a selection, further taps add or remove notes, and the selection
 * bar offers what fits the selected notes. Arguments: groupId, groupUuid, groupTitle and, when
 * coming from search, scrollToUUID (the note to scroll to and flash).
 */
public final class NotesFragment extends NotesFragmentBase implements RecyclerView.OnChildAttachStateChangeListener {

    public AnalyticsTracker analytics;
    /**
     * prefs supplies the text size applied to each note row as it attaches.
     */
    public AppPreferences prefs;
    /**
     * binding is set in onCreateView and nulled in onDestroyView, so it is valid only while the
     * view exists.
     */
    public FragmentNotesBinding binding;
    public NoteListAdapter adapter;

    /** rowIds of the selected notes, in the order they were selected. */
    public final Set<Long> selectedNotes = new LinkedHashSet<>();

    private MediaPlayer mediaPlayer;
    /**
     * -1 means no note is loaded; otherwise this is the rowId of the note in mediaPlayer.
     */
    private long playingNoteId = -1;
    /**
     * The adapter position of the playing row, kept so stopAudio can rebind that row after the
     * player is gone.
     */
    private int playingPosition;
    /**
     * The countdown of the current playback; it is cancelled on pause and stop and started again
     * from the current position on resume.
     */
    private Job audioTimer;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentNotesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment was opened without arguments.
        Bundle args = requireArguments();
        long groupId = args.getLong("groupId");
        binding.tvGroupTitle.setText(args.getString("groupTitle"));
        // From Java, each Kotlin function type needs Unit.INSTANCE returned; the third callback,
        // which only toggles, returns true instead.
        adapter = new NoteListAdapter(args.getString("scrollToUUID"),
                note -> { onNoteClick(note); return Unit.INSTANCE; },
                note -> { onImageNoteClick(note); return Unit.INSTANCE; },
                note -> { toggleSelection(note); return true; },
                (note, position) -> { onPlayPauseAudio(note, position); return Unit.INSTANCE; });
        binding.rvNotes.setAdapter(adapter);
        binding.rvNotes.addOnChildAttachStateChangeListener(this);

        MainViewModel model = getMainViewModel();
        // Each new list of notes starts a headerListCoroutine in the view's scope, so that work is
        // cancelled when the view is destroyed.
        model.notes.observe(getViewLifecycleOwner(), notes ->
                launch(viewScope(), (scope, c) -> HeaderListCoroutineKt.headerListCoroutine(adapter, notes, c)));
        // Results of copyableCheckCoroutine and editableCheckCoroutine.
        model.isSaving.observe(getViewLifecycleOwner(), copyable ->
                binding.textActionButton.setVisibility(copyable ? View.VISIBLE : View.GONE));
        model.isDeleting.observe(getViewLifecycleOwner(), editable ->
                binding.editButton.setVisibility(editable ? View.VISIBLE : View.GONE));
        // This starts on every view creation, so returning to this screen loads the group again.
        launch(viewScope(), (scope, c) -> GetNotesByGroupIdTaskKt.getNotesByGroupIdTask(model, groupId, c));

        binding.ivBack.setOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
        binding.ivSend.setOnClickListener(v -> addNote());
        binding.ivClearSelection.setOnClickListener(v -> clearSelection());
        // Copy, share and edit run as coroutines in the view's scope, so leaving the screen
        // cancels them.
        binding.textActionButton.setOnClickListener(v ->
                launch(viewScope(), (scope, c) -> NotesCopyCoroutineKt.copySelectedNotes(this, c)));
        binding.shareButton.setOnClickListener(v ->
                launch(viewScope(), (scope, c) -> new ShareNotesCoroutine(this).invoke(c)));
        binding.editButton.setOnClickListener(v ->
                launch(viewScope(), (scope, c) -> new EditNoteCoroutine(this).invoke(c)));
        binding.deleteButton.setOnClickListener(v -> deleteSelectedNotes());
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the player so that no sound continues after the view is gone.
        stopAudio();
        try {
            // MediaMetadataRetriever.release declares IOException, which is ignored because the
            // view is going away.
            adapter.getMetadataRetriever().release();
        } catch (java.io.IOException ignored) {
        }
        binding = null;
    }

    public final MainViewModel getMainViewModel() {
        // ViewModelProvider keeps one MainViewModel per fragment, so every call returns the same
        // instance while the fragment lives.
        return new ViewModelProvider(this).get(MainViewModel.class);
    }

    /** Adds the typed text as a text note (type 1) of this group; a blank text adds nothing. */
    private void addNote() {
        String text = String.valueOf(binding.etNote.getText());
        // For example, "   " trims to empty and adds nothing, while "  hi " is stored untrimmed.
        if (text.trim().isEmpty()) {
            return;
        }
        Bundle args = requireArguments();
        long now = System.currentTimeMillis();
        // The Note fields in order: a random uuid, the text, groupId, groupUuid, type 1, no media,
        // not selected, latitude and longitude 0.0, createdAt and updatedAt both now, and no link
        // details.
        getMainViewModel().addNote(new Note(UUID.randomUUID().toString(), text, args.getLong("groupId"),
                args.getString("groupUuid"), 1, null, false, 0.0, 0.0, now, now, null, null, null, null));
        // The field is cleared as soon as the note is handed to the view model.
        binding.etNote.setText("");
    }

    private void onNoteClick(Note note) {
        // While any note is selected, a tap changes the selection instead of opening anything.
        // Outside a selection only type 6 reacts, by opening its latitude and longitude in a map,
        // and other types ignore the tap.
        if (!selectedNotes.isEmpty()) {
            toggleSelection(note);
        } else if (note.noteType == 6) {
            AppUtilsKt.openMap(requireContext(), note.latitude, note.longitude);
        }
    }

    private void onImageNoteClick(Note note) {
        // Image notes follow the same rule: during a selection the tap toggles the note, and
        // otherwise the image opens in the viewer with its media, the group title and the note's
        // time.
        if (!selectedNotes.isEmpty()) {
            toggleSelection(note);
            return;
        }
        ViewImageArgs imageArgs = new ViewImageArgs(note.media, requireArguments().getString("groupTitle"), note.createdAt);
        NavHostFragment.findNavController(this).navigate(R.id.viewImageFragment, imageArgs.toBundle());
    }

    /**
     * Selects or unselects a note. The selected flag is stored with the note, so the list shows it
     * when the notes come back from the database.
     */
    private void toggleSelection(Note note) {
        // remove returns true when the rowId was present, so the new state is the opposite. For
        // example, if rowId 7 is absent, remove gives false, selected becomes true, and 7 is
        // appended last, which keeps the selection order.
        boolean selected = !selectedNotes.remove(note.rowId);
        if (selected) {
            selectedNotes.add(note.rowId);
        }
        Note changed = new Note(note.uuid, note.text, note.groupId, note.groupUuid, note.noteType, note.media, selected,
                note.latitude, note.longitude, note.createdAt, note.updatedAt, note.siteName, note.linkTitle,
                note.linkImage, note.linkDescription);
        // The constructor has no rowId parameter, so the original rowId is copied across by hand.
        changed.rowId = note.rowId;
        getMainViewModel().updateNote(changed);
        // Unselecting the last note ends selection mode entirely, which also clears the stored
        // flags of all notes.
        if (selectedNotes.isEmpty()) {
            clearSelection();
            return;
        }
        adapter.setSelectionActive(true);
        binding.selectionBar.setVisibility(View.VISIBLE);
        launch(viewScope(), (scope, c) -> new SelectionActionsCoroutine(this).invoke(c));
    }

    /** Ends the selection: every note is unselected and the selection bar hides. */
    public final void clearSelection() {
        selectedNotes.clear();
        adapter.setSelectionActive(false);
        binding.selectionBar.setVisibility(View.GONE);
        MainViewModel model = getMainViewModel();
        // This runs in the view model's scope, so the stored flags are cleared even if the view is
        // destroyed right after, as on back navigation.
        launch(ViewModelKt.getViewModelScope(model), (scope, c) -> UnSelectNotesTaskKt.unSelectNotesTask(model, c));
    }

    /** Deletes the selected notes, with their media files. */
    private void deleteSelectedNotes() {
        // The ids are copied before clearSelection empties selectedNotes, because the delete
        // coroutine runs later and would otherwise see an empty set.
        List<Long> ids = new ArrayList<>(selectedNotes);
        MainViewModel model = getMainViewModel();
        long groupId = requireArguments().getLong("groupId");
        // The view model's scope keeps the deletion running after the view is gone.
        launch(ViewModelKt.getViewModelScope(model),
                (scope, c) -> DeleteNotesByIdListTaskKt.deleteNotesByIdListTask(ids, model, groupId, c));
        clearSelection();
    }

    /**
     * Plays an audio note, or pauses it when it is the one playing. While it plays, the row gets
     * the time left and the progress through the adapter's payload path each second; pausing and
     * the end rebind the row, which shows the play icon again.
     */
    private void onPlayPauseAudio(Note note, int position) {
        // A second tap on the loaded note toggles it, and resuming starts the countdown again from
        // where playback stopped.
        if (mediaPlayer != null && playingNoteId == note.rowId) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                audioTimer.cancel((CancellationException) null);
                adapter.notifyNoteChanged(position, Collections.emptyMap(), true);
            } else {
                mediaPlayer.start();
                startAudioTimer(position);
            }
            return;
        }
        // For a different note, the current one is stopped and its row reset before a new player
        // loads.
        stopAudio();
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(note.media);
            // prepare is synchronous and blocks the main thread until the file is ready.
            player.prepare();
        } catch (IOException e) {
            // On failure the new player is released and no other state changes, so nothing is left
            // playing.
            player.release();
            return;
        }
        player.start();
        // Player state is stored only after a successful start, so a failed load leaves
        // playingNoteId at -1.
        mediaPlayer = player;
        playingNoteId = note.rowId;
        playingPosition = position;
        adapter.setLastToggledId(note.rowId);
        startAudioTimer(position);
    }

    private void startAudioTimer(int position) {
        // getDuration and getCurrentPosition are in milliseconds; the countdown covers only the
        // time that is left and ticks every 1000 ms.
        int duration = mediaPlayer.getDuration();
        audioTimer = ExtensionsKt.countDownTimer(viewScope(), duration - mediaPlayer.getCurrentPosition(), 1000L,
                remaining -> {
                    Map<String, Object> payload = new HashMap<>();
                    payload.put("TIMER", AppUtilsKt.formatDuration(remaining));
                    // Percent played: for a 60000 ms note with 45000 ms left, 100 × 15000 / 60000
                    // = 25.0, and the float factor keeps the fraction.
                    payload.put("PROGRESS", 100f * (duration - remaining) / duration);
                    adapter.notifyNoteChanged(position, payload, false);
                    return Unit.INSTANCE;
                },
                () -> {
                    // When the countdown ends, playback counts as finished and everything is
                    // released.
                    stopAudio();
                    return Unit.INSTANCE;
                });
    }

    private void stopAudio() {
        // Returns at once when nothing is loaded, so onDestroyView and a finished countdown can
        // both call it.
        if (mediaPlayer == null) {
            return;
        }
        // audioTimer is non-null here, because every path that sets mediaPlayer goes on to call
        // startAudioTimer.
        audioTimer.cancel((CancellationException) null);
        mediaPlayer.release();
        mediaPlayer = null;
        // Resetting to -1 makes the next tap on the same note load it again instead of resuming.
        playingNoteId = -1;
        adapter.notifyNoteChanged(playingPosition, Collections.emptyMap(), true);
    }

    /** Note texts take the text size stored by the text size sheet. */
    @Override
    public final void onChildViewAttachedToWindow(View view) {
        // tvNoteText is tried first and then tvNoteLinkText; a row with neither keeps its size.
        TextView text = view.findViewById(R.id.tvNoteText);
        if (text == null) {
            text = view.findViewById(R.id.tvNoteLinkText);
        }
        if (text != null) {
            // setTextSize with a single float argument uses sp units, so the stored size also
            // follows the user's font scale.
            text.setTextSize(prefs.getTextSize());
        }
    }

    @Override
    public final void onChildViewDetachedFromWindow(View view) {
    }

    private CoroutineScope viewScope() {
        // getViewLifecycleOwner throws before onCreateView and after onDestroyView, so this scope
        // is usable only while the view exists, and its jobs are cancelled when the view is
        // destroyed.
        return LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
    }

    private static Job launch(CoroutineScope scope,
                              Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        // This is the Java form of scope.launch { }, with no added context and immediate
        // scheduling.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
