package app.tasks

import com.britevan.ui.MainViewModel
import app.notes.NoteGroup
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun updateNoteGroupOrderTask(
    noteGroupList: List<NoteGroup>,
    model: MainViewModel
) {
    // Order equals list position, so the third group gets order 2.
    noteGroupList.forEachIndexed { index, noteGroup ->
        noteGroup.order = index.toLong()
    }

    model.repository.noteGroupDao.updateNoteGroups(noteGroupList.toList())

    // Launched, since getNoteGroupsTask keeps collecting.
    model.viewModelScope.launch {
        getNoteGroupsTask(model)
    }
}
