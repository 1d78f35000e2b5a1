/*
 * Maps a swiped row position to the group at that index and runs the adapter's option 0 on it.
 */
package app.backup

import com.britevan.ui.fragment.HomeFragment

/** The swipe's edit button: the group's edit option. */
class SwipeEditAction(private val fragment: HomeFragment) : (Int) -> Unit {
    override fun invoke(pos: Int) {
        val adapter = fragment.adapter
        adapter.onOptions(adapter.groups[pos], 0)
    }
}
