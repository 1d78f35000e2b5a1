package app.tasks

import com.britevan.ui.MainViewModel
import app.images.DefaultImages
import app.notes.NoteGroup
import androidx.core.os.bundleOf

internal suspend fun editNoteGroupTask(
    noteGroup: NoteGroup,
    model: MainViewModel,
    title: String,
    image: String?,
    makeDefaultImage: Boolean
) {
    noteGroup.title = title

    // A non-blank image wins. Without one, the default image is used only if makeDefaultImage is
    // set; otherwise the current image stays.
    if (!image.isNullOrBlank()) {
        noteGroup.image = image
        noteGroup.imageType = 1
    } else if (makeDefaultImage) {
        noteGroup.image = DefaultImages.getDefaultImage()
        noteGroup.imageType = 3
    }

    model.repository.updateNoteGroup(noteGroup)

    model.analytics.track(
        "note_group_updated", bundleOf(
            "GROUP_ID" to noteGroup.rowId
        )
    )
}
