/*
 * ListAdapter diffs each submitted list off the main thread using RESULT_CALLBACK and binds rows
 * from item_search_result. Rows are matched by uuid, and a matched row is rebound only when equals
 * finds a change. A tap on a row calls onResultClick with that row's item.
 */
package com.britevan.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.notes.NoteDao
import app.util.formatMessageDate
import com.britevan.R

/**
 * Search results: each found note with its group's title and date. A tap hands the result to
 * onResultClick.
 */
class SearchResultAdapter(val onResultClick: (NoteDao.NoteSearchResult) -> Unit) :
    ListAdapter<NoteDao.NoteSearchResult, SearchResultAdapter.ResultViewHolder>(RESULT_CALLBACK) {

    class ResultViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The views are looked up once, when the holder is created, and reused on every rebind.
         */
        val tvGroupTitle: TextView = view.findViewById(R.id.tvGroupTitle)
        val tvNoteText: TextView = view.findViewById(R.id.tvNoteText)
        val tvNoteTime: TextView = view.findViewById(R.id.tvNoteTime)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ResultViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_search_result, parent, false))

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        val result = getItem(position)
        holder.tvGroupTitle.text = result.groupTitle
        holder.tvNoteText.text = result.text
        holder.tvNoteTime.text = formatMessageDate(result.createdAt)
        // The listener is replaced on each bind, so a recycled row reports the result it now
        // shows, not an earlier one.
        holder.itemView.setOnClickListener { onResultClick(result) }
    }

    companion object {
        val RESULT_CALLBACK = object : DiffUtil.ItemCallback<NoteDao.NoteSearchResult>() {
            override fun areItemsTheSame(oldItem: NoteDao.NoteSearchResult, newItem: NoteDao.NoteSearchResult) =
                oldItem.uuid == newItem.uuid
            override fun areContentsTheSame(oldItem: NoteDao.NoteSearchResult, newItem: NoteDao.NoteSearchResult) =
                oldItem == newItem
        }
    }
}
