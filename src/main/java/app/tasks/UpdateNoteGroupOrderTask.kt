package app.tasks

import com.britevan.ui.MainViewModel
import app.notes.NoteGroup
import kotlinx.coroutines.flow.first

internal suspend fun updateNoteGroupOrderTask(
    noteGroupList: List<NoteGroup>,
    model: MainViewModel
) {
    // Order equals list position, so the third group gets order 2.
    noteGroupList.forEachIndexed { index, noteGroup ->
        noteGroup.order = index.toLong()
    }

    model.repository.noteGroupDao.updateNoteGroups(noteGroupList.toList())

    // One read of the stored groups: Home's own getNoteGroupsTask keeps collecting.
    model.noteGroupList.value = model.repository.noteGroupDao.observeNoteGroups().first()
}
