package app.notes.coroutines

import com.britevan.ui.adapter.NotesAdapter
import app.notes.Note
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NotesAdapter.NotesAudioViewHolder.audioBindCoroutine(note: Note) {

    // Runs on the caller's dispatcher; only the text assignment is switched to the main thread.
    val audioDuration = getAudioLength(note.media)

    // Update UI with the retrieved audio duration
    withContext(Dispatchers.Main) {
        binding.tvAudioDuration.text = audioDuration
    }
}
