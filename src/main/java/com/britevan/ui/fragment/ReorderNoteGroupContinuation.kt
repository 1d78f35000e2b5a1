/*
 * Swaps the entries at from and to in HomeFragment's adapter groups list when invoked; the scope
 * argument is never read.
 */
package com.britevan.ui.fragment

import java.util.Collections
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Moves a dragged group one place in Home's list; the order is stored when the drag ends. */
class ReorderNoteGroupContinuation(
    private val fragment: HomeFragment,
    private val from: Int,
    private val to: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collections.swap throws IndexOutOfBoundsException if either index falls outside the
        // list.
        Collections.swap(fragment.adapter.groups, from, to)
    }
}
