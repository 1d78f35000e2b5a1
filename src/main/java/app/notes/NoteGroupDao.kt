/*
 * Room data-access interface for the note_groups table, with reads, writes, a sync snapshot and
 * raw-query execution. Both list reads sort by `order`, put groups with a null order last, and
 * break ties by id. addNoteGroupWithTimestamp runs in one transaction: it checks the UUID, reads
 * the largest order, sets the new group's order and updatedAt, and then inserts it.
 */
package app.notes

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.flow.Flow

@Dao
interface NoteGroupDao {
    @Query("SELECT * FROM note_groups ORDER BY `order` IS NULL, `order` ASC, id ASC")
    fun observeNoteGroups(): Flow<List<NoteGroup>>

    @Query("SELECT * FROM note_groups ORDER BY `order` IS NULL, `order` ASC, id ASC")
    suspend fun getAllNoteGroups(): List<NoteGroup>

    /**
     * With IGNORE, a conflicting row is not inserted and Room returns -1 instead of the new row
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertNoteGroup(group: NoteGroup): Long

    @Update
    suspend fun updateNoteGroup(group: NoteGroup)

    @Delete
    suspend fun deleteNoteGroup(group: NoteGroup)

    @Query("SELECT COUNT(*) FROM note_groups")
    suspend fun getNoteGroupCount(): Int

    @Transaction
    suspend fun addNoteGroupWithTimestamp(group: NoteGroup): Long {
        // If a group with this UUID already exists, the method returns -1 and inserts nothing.
        val existingGroup = this.getNoteGroupByUuid(group.uuid)
        return if (existingGroup != null) {
            -1
        } else {
            val maxOrder = this.getNextGroupId()
            // The new group goes after the current highest order, so a maximum of 4 gives 5. If
            // the table is empty or every order is null, MAX is null and the order stays null,
            // which the list queries sort last.
            val order = maxOrder?.plus(1)
            // Fill in the group's order and timestamps before inserting it
            val newGroup = group.apply {
                // apply changes the passed group itself, so the caller's object carries the new
                // order and updatedAt.
                this.order = order
                createdAt = group.createdAt
                updatedAt = System.currentTimeMillis()
            }

            // Returns the new row id, or -1 if the insert is ignored on conflict.
            val result = this.insertNoteGroup(newGroup)
            result
        }
    }

    @Transaction
    @Query("SELECT * FROM note_groups WHERE id = :id")
    suspend fun getNoteGroupById(id: Long): NoteGroup?

    @Query("SELECT * FROM note_groups WHERE uuid = :uuid LIMIT 1")
    suspend fun getNoteGroupByUuid(uuid: String): NoteGroup?

    @Update
    suspend fun updateNoteGroups(newGroups: List<NoteGroup>)

    /**
     * Returns the largest `order` value, not an id. It is null when no group has an order.
     */
    @Query("SELECT MAX(`order`) FROM note_groups")
    suspend fun getNextGroupId(): Long?

    // ============ SYNC OPERATIONS ============
    @Query("SELECT * FROM note_groups ORDER BY createdAt DESC")
    suspend fun getNoteGroupsSnapshot(): List<NoteGroup>

    // Execute raw query
    @RawQuery
    suspend fun executeRawQuery(query: SupportSQLiteQuery): Int
}
