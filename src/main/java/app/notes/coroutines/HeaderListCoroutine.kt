/*
 * Turns notes, in the order given, into the adapter's rows, putting a date header before each note
 * whose day, formatted as "dd MMM yyyy", differs from the previous note's. It also records the row
 * index of the note whose uuid equals searchQuery. The finished rows and that index go to
 * submitList on the main thread, inside a ScrollCallback.
 */
package app.notes.coroutines

import app.notes.Note
import app.adapter.ListItem
import app.adapter.NoteDateItem
import app.adapter.NoteItem
import com.britevan.ui.adapter.ScrollCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Locale

suspend fun NoteListAdapter.headerListCoroutine(items: List<Note>){

    val headerItemList = mutableListOf<ListItem>()
    // This stays -1 when searchQuery is null or blank, or when no note's uuid matches it.
    var scrollPosition = -1
    // Starting at 0L puts a header before the first note, unless that note falls on the same
    // formatted day as epoch time 0.
    var createdAt = 0L
    val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    items.forEach { note ->
        if (dateFormat.format(createdAt) != dateFormat.format(note.createdAt)) {
            headerItemList += NoteDateItem(note.createdAt)
        }
        headerItemList += NoteItem(note)
        createdAt = note.createdAt

        searchQuery?.let { noteUuid ->
            if (noteUuid.isNotBlank() && note.uuid == noteUuid) {
                // Index within headerItemList (the note's own row, headers counted); a later
                // matching note overwrites an earlier one.
                scrollPosition = headerItemList.lastIndex
            }
        }
    }


    withContext(Dispatchers.Main) {
        submitList(
            headerItemList,
            ScrollCallback(
                adapter = this@headerListCoroutine,
                scrollPosition = scrollPosition
            )
        )
    }


}
