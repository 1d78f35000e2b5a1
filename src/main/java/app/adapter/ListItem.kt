/*
 * Puts notes and date headers behind one type so a single list can hold both, each row giving a
 * view type, a stable id and a content key.
 */
package app.adapter

import app.notes.Note

/**
 * One row of the note list: a date header or a note. viewType() picks the holder in
 * NoteListAdapter.onCreateViewHolder (0 for a header, the note type for a note).
 */
interface ListItem {
    fun viewType(): Int
    fun id(): String
    fun contentKey(): Any
}

data class NoteItem(val note: Note) : ListItem {
    override fun viewType() = note.noteType
    /**
     * The "note" and "date" prefixes keep the two kinds of id apart. For example, row 5 gives
     * "note5" while date 5 gives "date5".
     */
    override fun id() = "note" + note.rowId
    /**
     * Only the selected flag serves as the content key, so two NoteItems with equal selection give
     * equal keys whatever else differs.
     */
    override fun contentKey(): Any = note.selected
}

data class NoteDateItem(val date: Long) : ListItem {
    override fun viewType() = 0
    override fun id() = "date$date"
    override fun contentKey(): Any = date
}
