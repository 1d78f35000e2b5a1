package screens

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.backup.HomeSwipeCallback
import com.britevan.ui.fragment.HomeFragment

/**
 * Attaches Home's swipe and drag handling to the group list; each move goes to onMove as
 * (from, to), and onClear runs when a dragged row is let go.
 */
class GroupDragHelper(
    fragment: HomeFragment,
    context: Context,
    recyclerView: RecyclerView,
    onMove: Function2<Any?, Any?, Any?>,
    onClear: Function0<Any?>
) : HomeSwipeCallback(fragment, context, recyclerView, { from, to -> onMove(from, to) }, { onClear() })
