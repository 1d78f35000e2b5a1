/*
 * Runs a note search on each edit of the search field and lists the results. afterTextChanged
 * cancels the previous searchJob and launches searchNotesTask in the view model's scope. Results
 * come back through MainViewModel.noteGroups, whose observer hands them to the adapter and then
 * calls onResultsUpdated. A tapped result goes to openResult, which navigates to the notes
 * destination with the group and note identifiers.
 */
package com.britevan.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import analytics.AnalyticsTracker;

import app.inject.SearchFragmentBase;

import app.notes.NoteDao;
import app.tasks.SearchNotesTaskKt;

import bindings.FragmentSearchBinding;

import com.britevan.R;
import com.britevan.ui.MainViewModel;
import com.britevan.ui.adapter.SearchResultAdapter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;


/**
 * Searches the notes of every group as the user types. Each result shows its group's title; a tap
 * opens that group's notes scrolled to the note.
 */
public final class SearchFragment extends SearchFragmentBase implements TextWatcher {

    public static final int INITIAL_VALUE = 0;

    public AnalyticsTracker analytics;
    public FragmentSearchBinding binding;
    public SearchResultAdapter adapter;
    /**
     * Holds the latest search coroutine and is null until the first non-blank term; it is
     * cancelled before every new term, blank or not.
     */
    private Job searchJob;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSearchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The callback returns Unit.INSTANCE because the adapter takes a Kotlin function type
        // returning Unit.
        adapter = new SearchResultAdapter(result -> {
            openResult(result);
            return Unit.INSTANCE;
        });
        binding.rvSearchResults.setAdapter(adapter);
        // Observing with the view's lifecycle owner drops this observer at onDestroyView, so it
        // never touches binding after binding is set to null.
        getMainViewModel().noteGroups.observe(getViewLifecycleOwner(), results -> {
            adapter.submitList(results);
            onResultsUpdated();
        });
        binding.etSearch.addTextChangedListener(this);
        binding.ivBack.setOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public final MainViewModel getMainViewModel() {
        // ViewModelProvider(this) keys the model to this fragment, so every call returns the same
        // instance for the fragment's lifetime, while other fragments get their own.
        return new ViewModelProvider(this).get(MainViewModel.class);
    }

    /** Shows "nothing found" when a term found no note. */
    public final void onResultsUpdated() {
        List<NoteDao.NoteSearchResult> results = getMainViewModel().noteGroups.getValue();
        // For example, an empty list with "abc" typed shows the message; an empty list with a
        // blank field, or no value set yet, hides it.
        boolean nothingFound = results != null && results.isEmpty()
                && !String.valueOf(binding.etSearch.getText()).trim().isEmpty();
        binding.tvNoResults.setVisibility(nothingFound ? View.VISIBLE : View.GONE);
    }

    /** Searches for the typed term; a newer term cancels the search still running, a blank one clears the results. */
    @Override
    public final void afterTextChanged(Editable text) {
        String term = text.toString().trim();
        MainViewModel model = getMainViewModel();
        if (searchJob != null) {
            searchJob.cancel((CancellationException) null);
        }
        // A blank term clears the list at once through setValue, so the observer runs and hides
        // the message; no search is started.
        if (term.isEmpty()) {
            model.noteGroups.setValue(Collections.emptyList());
            return;
        }
        // The lambda bridges to the suspend searchNotesTask by passing the coroutine's
        // continuation c; the job is also cancelled along with viewModelScope when the model is
        // cleared.
        searchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, c) -> SearchNotesTaskKt.searchNotesTask(model, term, c));
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    /** Opens the result's group at the found note. */
    private void openResult(NoteDao.NoteSearchResult result) {
        Bundle args = new Bundle();
        args.putLong("groupId", result.getGroupId());
        args.putString("groupUuid", result.getGroupUUID());
        args.putString("groupTitle", result.getGroupTitle());
        args.putString("scrollToUUID", result.getUuid());
        NavHostFragment.findNavController(this).navigate(R.id.notesFragment, args);
    }
}
