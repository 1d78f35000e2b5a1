/*
 * Runs a note search for searchTerm and stores the result in model.noteGroups.
 */
package app.tasks

import com.britevan.ui.MainViewModel

internal suspend fun searchNotesTask(model: MainViewModel, searchTerm: String) {
    val result = model.repository.noteDao.searchNotes(searchTerm)

    model.noteGroups.value = result
}
