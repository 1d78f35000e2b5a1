/*
 * Exposes note and note-group state to the UI as LiveData fields and performs note and group
 * writes through the repository inside viewModelScope coroutines, so they are cancelled when the
 * view model is cleared. After an insert or update, a follow-up task is launched as its own
 * coroutine to refresh or clear a group's latest note, rather than running that work inline.
 */
package com.britevan.ui

import android.app.Application
import androidx.core.os.bundleOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import data.NoteRepository
import event.SingleLiveEvent
import kotlinx.coroutines.launch
import app.notes.Note
import app.notes.NoteDao
import app.notes.NoteGroup
import app.tasks.ClearLatestNoteCoroutine
import app.tasks.UpdateNoteGroupLatestNoteTask

class MainViewModel(application: Application, val repository: NoteRepository, val analytics: AnalyticsTracker) :
    AndroidViewModel(application) {

    @JvmField var groupNavigationFlag = SingleLiveEvent<Boolean>()

    @JvmField val notes = MutableLiveData<List<Note>>()

    @JvmField val noteGroups = MutableLiveData<List<NoteDao.NoteSearchResult>>()

    // Currently selected note group.
    @JvmField val selectedGroup = SingleLiveEvent<NoteGroup>()

    @JvmField val isSaving = SingleLiveEvent<Boolean>()

    @JvmField val isDeleting = SingleLiveEvent<Boolean>()

    @JvmField val noteGroupList = MutableLiveData<List<NoteGroup>>()

    @JvmField val notesCreated = SingleLiveEvent<Unit>()

    fun addNote(note: Note) {
        viewModelScope.launch {
            repository.noteDao.insertNote(note)
            // The task is launched as a separate coroutine only after the insert returns, so the
            // note is already stored; the analytics call below does not wait for it.
            note.run { viewModelScope.launch(block = UpdateNoteGroupLatestNoteTask(this@MainViewModel, this)) }
            analytics.track("note_added", bundleOf("NOTE_TYPE" to note.noteType))
        }
    }

    fun deleteNoteGroup(noteGroup: NoteGroup) {
        viewModelScope.launch {
            // The group delete finishes before the delete of its notes by the group's rowId starts.
            repository.noteGroupDao.deleteNoteGroup(noteGroup)
            repository.noteDao.deleteNoteById(noteGroup.rowId)
        }
    }

    suspend fun getNote(rowId: Long): Note? {
        return repository.getNote(rowId)
    }

    /**
     * Fetches each id one at a time and skips ids with no stored note, so the result can be
     * shorter than ids and keeps the set's iteration order.
     */
    suspend fun getNotesById(ids: Set<Long>): List<Note> {
        val notes = mutableListOf<Note>()
        ids.forEach { id ->
            repository.getNote(id)?.let { notes.add(it) }
        }
        return notes
    }

    fun updateNote(note: Note) {
        viewModelScope.launch {
            repository.updateNote(note)
            val groupId = note.groupId
            syncNoteById(groupId)
        }
    }

    // Looks up the note for the given id and launches the matching clear or update task.
    suspend fun syncNoteById(noteId: Long) {
        val note = repository.noteDao.getNoteById(noteId)
        if (note == null) {
            // With no note for this id, the clear task gets the bare id instead of a note.
            viewModelScope.launch(block = ClearLatestNoteCoroutine(this, noteId))
        } else {
            viewModelScope.launch(block = UpdateNoteGroupLatestNoteTask(this, note))
        }
    }
}
