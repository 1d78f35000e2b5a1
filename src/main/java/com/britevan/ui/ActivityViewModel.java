/*
 * Holds activity-level UI state: four SingleLiveEvent channels, for commands, notes, counter
 * values and dialog signals, plus a count LiveData that starts at 0, a messages LiveData whose
 * value stays null until first set, and the NoteRepository given by the caller.
 */
package com.britevan.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import data.NoteRepository;

import event.SingleLiveEvent;

import kotlin.Pair;
import kotlin.Unit;

public final class ActivityViewModel extends ViewModel {
    public final SingleLiveEvent<Pair<Integer, Object>> commandEvents;
    public final SingleLiveEvent<Unit> noteEvents;
    public final SingleLiveEvent<Integer> counterEvents;
    /**
     * This is the only channel that is not final and is built in its initializer, so callers can
     * swap it after construction.
     */
    public SingleLiveEvent<Unit> dialogEvents = new SingleLiveEvent<>();
    public final MutableLiveData<Integer> count;
    public final MutableLiveData<Pair<String, String>> messages;
    public final NoteRepository repository;

    public ActivityViewModel(NoteRepository repository) {
        this.commandEvents = new SingleLiveEvent<>();
        this.noteEvents = new SingleLiveEvent<>();
        this.counterEvents = new SingleLiveEvent<>();
        this.count = new MutableLiveData<>(0);
        this.messages = new MutableLiveData<>();
        this.repository = repository;
    }
}
