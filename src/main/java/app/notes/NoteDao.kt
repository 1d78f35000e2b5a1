/*
 * Room data-access interface for the notes table, covering reads (one-shot and observable),
 * inserts, updates, deletes, sync-state queries and a text search joined with note_groups. Room
 * generates the annotated methods. checkUUIDAndAddNote is a default method built from
 * getNoteByUuid and insertNote, so it adds no SQL of its own.
 */
package app.notes

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import java.util.UUID

@Dao
interface NoteDao {
    /**
     * Room re-runs this query and emits a new list whenever the notes table changes, oldest note
     * first.
     */
    @Query("SELECT * FROM notes WHERE groupId = :groupId ORDER BY createdAt ASC")
    fun observeNotesByGroup(groupId: Long): Flow<List<Note>>

    @Query("SELECT COUNT(*) FROM notes")
    suspend fun getNoteCount(): Int

    /**
     * With REPLACE, a note whose primary key already exists overwrites the stored row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNote(note: Note)

    @Update
    suspend fun updateNote(note: Note)

    @Query("DELETE FROM notes WHERE id = :noteId")
    suspend fun deleteNoteById(noteId: Long)

    @Query("SELECT * FROM notes WHERE id = :id")
    suspend fun getNoteById(id: Long): Note?

    @Query("SELECT * FROM notes WHERE uuid = :uuid LIMIT 1")
    suspend fun getNoteByUuid(uuid: String): Note?

    @Query("UPDATE notes SET isSynced = :synced, isDeleted = :deleted")
    suspend fun setSyncState(synced: Boolean, deleted: Boolean)

    /**
     * Adds a note only if no stored note has its UUID, so re-adding a note with the same UUID does
     * nothing.
     */
    suspend fun checkUUIDAndAddNote(note: Note) {
        if (note.uuid.isEmpty()) {
            // Changes the caller's note object in place, so after this call the caller sees the
            // generated UUID.
            note.uuid = UUID.randomUUID().toString()
            return this.insertNote(note)
        } else {
            // Check if note with this UUID already exists locally
            val existingNote = this.getNoteByUuid(note.uuid)
            // A duplicate UUID is skipped silently, and the existing row is not updated.
            if (existingNote != null) {
                return
            } else {
                // If not, insert this note into database
                return this.insertNote(note)
            }
        }
    }

    @Query("DELETE FROM notes WHERE id IN (:notes)")
    suspend fun deleteNotes(notes: List<Long>)

    // ============ SYNC OPERATIONS ============
    @Query("SELECT * FROM notes WHERE isSynced = 0 AND isDeleted = 0")
    suspend fun getUnsyncedNotes(): List<Note>

    /**
     * Unlike getUnsyncedNotes, this also returns unsynced notes marked deleted, so pending
     * deletions are included.
     */
    @Query("SELECT * FROM notes WHERE isSynced = 0")
    suspend fun getPendingNotes(): List<Note>

    // Get all notes, ordered by date (newest first)
    @Query("SELECT * FROM notes ORDER BY createdAt DESC")
    suspend fun getAllNotes(): List<Note>

    @Query("SELECT * FROM notes WHERE id = :noteId")
    suspend fun getNote(noteId: Long): Note?

    // Search notes by text content
    @Query("""
        SELECT 
            n.uuid, 
            n.groupUUID, 
            n.text, 
            n.createdAt,
            g.title as groupTitle,
            g.id as groupId
        FROM notes n 
        INNER JOIN note_groups g ON n.groupId = g.id 
        WHERE n.text LIKE '%' || :query || '%' 
        ORDER BY n.createdAt DESC
    """
    )
    /**
     * The search term is wrapped in % on both sides, so "ab" matches any text containing "ab"; %
     * or _ inside the term also act as wildcards. The inner join drops notes whose groupId has no
     * matching group.
     */
    suspend fun searchNotes(query: String): List<NoteSearchResult>

    // Result class for search results
    data class NoteSearchResult(
        val uuid: String,
        val groupUUID: String,
        val text: String?,
        val createdAt: Long,
        val groupTitle: String,
        val groupId: Long
    )
}
