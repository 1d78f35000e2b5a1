/*
 * Passes each call straight to NoteDao or NoteGroupDao as a suspend function, with no caching,
 * checks or thread switching of its own.
 */
package data

import app.notes.Note
import app.notes.NoteDao
import app.notes.NoteGroup
import app.notes.NoteGroupDao

/**
 * The view models' way to the notes and groups. A new group goes in through
 * addNoteGroupWithTimestamp, so it is placed after the others and a taken uuid gives -1.
 */
class NoteRepository(val noteDao: NoteDao, val noteGroupDao: NoteGroupDao) {

    /**
     * Null when the DAO finds no note with that id.
     */
    suspend fun getNote(id: Long): Note? = noteDao.getNote(id)

    suspend fun updateNote(note: Note) = noteDao.updateNote(note)

    suspend fun insertNoteGroup(group: NoteGroup): Long = noteGroupDao.addNoteGroupWithTimestamp(group)

    suspend fun getNoteGroup(id: Long): NoteGroup? = noteGroupDao.getNoteGroupById(id)

    /**
     * Makes the same DAO call as getNoteGroup, so both return the same group, or null.
     */
    suspend fun getNoteGroupById(id: Long): NoteGroup? = noteGroupDao.getNoteGroupById(id)

    suspend fun updateNoteGroup(group: NoteGroup) = noteGroupDao.updateNoteGroup(group)
}
