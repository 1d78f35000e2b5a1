/*
 * Applies a title and image edit to a note group, saves it through the repository and logs a
 * note_group_updated event with the group's rowId. EditNoteGroupTask runs the same call as a
 * suspend block and ignores its scope.
 */
package app.tasks

import com.britevan.ui.MainViewModel
import app.images.DefaultImages
import app.notes.NoteGroup
import androidx.core.os.bundleOf
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun editNoteGroupTask(
    noteGroup: NoteGroup,
    model: MainViewModel,
    title: String,
    image: String?,
    makeDefaultImage: Boolean
) {
    noteGroup.title = title

    // A non-blank image takes priority over makeDefaultImage; with neither, the group keeps its
    // current image and imageType.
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

/** The task as a coroutine block, for launch(...). */
class EditNoteGroupTask(
    val noteGroup: NoteGroup, val model: MainViewModel, val title: String, val image: String?,
    val makeDefaultImage: Boolean, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = editNoteGroupTask(noteGroup, model, title, image, makeDefaultImage)
}
