/*
 * Deletes a batch of notes: it gathers each note's media value while the rows still exist, deletes
 * the rows, calls syncNoteById for the group, then removes the media files on the IO dispatcher
 * without waiting for them.
 */
package app.tasks

import com.britevan.ui.MainViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

internal suspend fun deleteNotesByIdListTask(
    noteIds: List<Long>,
    model: MainViewModel,
    groupId: Long
) {
    val mediaFileNameList = mutableListOf<String>()

    // Media names have to be read here, before deleteNotes removes the rows that hold them.
    noteIds.forEach { noteId ->
        val note = model.repository.getNote(noteId)
        val media = note?.media
        if (media != null) {
            mediaFileNameList.add(media)
        }
    }

    model.repository.noteDao.deleteNotes(noteIds)

    model.syncNoteById(groupId)

    model.viewModelScope.launch(Dispatchers.IO) {
        deleteNoteMediaTask(mediaFileNameList)
    }
}

/** Removes the files of deleted media notes; media holds each file's path. */
internal fun deleteNoteMediaTask(mediaFileNameList: List<String>) {
    mediaFileNameList.forEach { File(it).delete() }
}
