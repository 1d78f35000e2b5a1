package app.notes.coroutines

import app.notes.Note
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.Executors

suspend fun NoteListAdapter.AudioViewHolder.audioBindCoroutine(note: Note) {

    // Runs on the caller's dispatcher; only the text assignment is switched to the main thread.
    val audioDuration = getAudioLength(note.media!!)

    // Update UI with the retrieved audio duration
    withContext(Dispatchers.Main) {
        binding.tvAudioTimer.text = audioDuration
    }
}

/**
 * Scope of the audio rows' duration reads: one background thread, as the adapter's one
 * MediaMetadataRetriever serves every row.
 */
object AudioScope : CoroutineScope by CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher())
