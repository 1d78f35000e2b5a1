/*
 * If adapter.recyclerView is null, as when no list is attached, nothing scrolls. scrollToPosition
 * jumps straight to the position without animating.
 */
package com.britevan.ui.adapter

import app.notes.coroutines.NoteListAdapter

/**
 * Runs once a submitted note list is shown: scrolls the list to scrollPosition, unless it is -1.
 */
class ScrollCallback(val adapter: NoteListAdapter, val scrollPosition: Int) : Runnable {
    override fun run() {
        if (scrollPosition != -1) {
            adapter.recyclerView?.scrollToPosition(scrollPosition)
        }
    }
}
