package app.tasks

import com.britevan.ui.MainViewModel

internal suspend fun getNoteGroupByIdTask(model: MainViewModel, id: Long) {
    val result = model.repository.getNoteGroupById(id)

    // A null lookup result is stored as is, clearing the selection.
    model.selectedGroup.value = result
}
