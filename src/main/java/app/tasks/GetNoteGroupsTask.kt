package app.tasks

import com.britevan.ui.MainViewModel

internal suspend fun getNoteGroupsTask(model: MainViewModel) {
    // collect suspends until the flow ends, so callers launch this separately.
    model.repository.noteGroupDao.observeNoteGroups().collect { groups ->
        model.noteGroupList.value = groups
    }
}
