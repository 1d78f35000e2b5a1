package app.tasks

import com.britevan.ui.ActivityViewModel
import java.util.UUID

suspend fun uuidMigrationCoroutine(model: ActivityViewModel) {
    /**
     * Gives every note group and every unsynced note a random UUID, then copies the UUID of each
     * pending note's parent group onto that note.
     */

    with(model) {
        // Groups get UUIDs first because pending notes read them below.
        repository.noteGroupDao.getNoteGroupsSnapshot().forEach { group ->
            group.uuid = UUID.randomUUID().toString()
            repository.updateNoteGroup(group)
        }

        repository.noteDao.getUnsyncedNotes().forEach { unsyncedNote ->
            unsyncedNote.uuid = UUID.randomUUID().toString()
            repository.updateNote(unsyncedNote)
        }

        // Runs after the group loop so each pending note copies its group's new UUID; notes whose
        // group is missing or has no UUID are left unchanged.
        repository.noteDao.getPendingNotes().forEach { pendingNote ->
            val parentGroup = repository.getNoteGroup(pendingNote.groupId)
            parentGroup?.uuid?.let {
                pendingNote.groupUuid = it
                repository.updateNote(pendingNote)
            }
        }
    }
}
