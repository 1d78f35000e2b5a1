/*
 * Adapts SwipeButtonCallback to the home group list. Rows can be dragged up or down and swiped
 * only to the right. A finished swipe passes its holder to onSwipeStarted instead of removing the
 * row.
 */
package app.backup

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.SwipeButtonCallback
import com.britevan.ui.fragment.HomeFragment

/** Home's swipe and drag callback: drag up and down to reorder, swipe right to show the buttons. */
open class HomeSwipeCallback(
    val fragment: HomeFragment,
    context: Context,
    recyclerView: RecyclerView,
    updateItemOrderListener: (fromIndex: Int, toIndex: Int) -> Unit,
    clearViewListener: () -> Unit
) : SwipeButtonCallback(context, recyclerView, updateItemOrderListener, clearViewListener) {

    /**
     * LEFT is not among the swipe flags, so a swipe to the left never starts.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.RIGHT)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = onSwipeStarted(viewHolder)
}
