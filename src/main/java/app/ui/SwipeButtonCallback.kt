/*
 * Draws tappable Delete and Edit buttons behind a RecyclerView row swiped to the right, and also
 * handles drag reordering. While a row is swiped, onChildDraw builds that row's buttons once and
 * caches them by adapter position. It records each button's drawn rectangle and row, and shifts
 * the row by the buttons' total width. onSwipeStarted makes the new row's cached buttons the ones
 * that taps are tested against, clears the cache, and queues the previously swiped row.
 * notifyPendingChanges then calls notifyItemChanged on the queued rows so they redraw.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.backup.HomeSwipeCallback
import app.backup.SwipeDeleteAction
import app.backup.SwipeEditAction
import com.britevan.R
import app.notes.coroutines.NoteGroupAdapter
import java.util.LinkedList

/**
 * The constructor installs the touch listener on the list and attaches itself through an
 * ItemTouchHelper. Drag moves go to updateItemOrderListener as adapter indices, and every
 * clearView calls clearViewListener.
 */
@SuppressLint("ClickableViewAccessibility")
abstract class SwipeButtonCallback(
    context: Context,
    private val recyclerView: RecyclerView,
    private val updateItemOrderListener: (fromIndex: Int, toIndex: Int) -> Unit,
    private val clearViewListener: () -> Unit
): ItemTouchHelper.Callback() {

    class SwipeButton(
        private val title: String,
        val icon: Drawable,
        val color: Int,
        private val onClick: (pos: Int) -> Unit
    ) {

        /**
         * Row index set each time the button is drawn; it is the value passed to onClick when a
         * tap lands inside bounds.
         */
        var position: Int = 0
        /**
         * Stays null until the button is first drawn, and the tap test skips any button whose
         * bounds are null.
         */
        var bounds: RectF? = null

        fun onClick(pos: Int) = onClick.invoke(pos)

    }

    // Queue of positions that ignores a position already pending
    class UniqueIntList : LinkedList<Int>() {

        /**
         * Keeps each position at most once, so a row queued twice before draining is notified only
         * once.
         */
        override fun add(element: Int): Boolean {
            if(super.contains(element))
                return false

            return super.add(element)
        }

        override fun contains(element: Int): Boolean {
            return super.contains(element)
        }

        override fun indexOf(element: Int): Int {
            return super.indexOf(element)
        }

        override fun lastIndexOf(element: Int): Int {
            return super.lastIndexOf(element)
        }

        override fun remove(element: Int): Boolean {
            return super.remove(element)
        }

    }

    /**
     * The buttons that single taps are tested against; only onSwipeStarted replaces this list.
     */
    private var buttons: MutableList<SwipeButton> = mutableListOf()
    private var buttonWidth = 200
    /**
     * -1 means no row has been swiped yet; notifyPendingChanges skips negative positions.
     */
    private var swipedPosition: Int = -1
    /**
     * Starts as 0.5, and onSwipeStarted then sets it to 0.5 × button count × buttonWidth.
     */
    private var swipeThreshold = 0.5f
    private val pendingPositions = UniqueIntList()
    /**
     * Cache of built buttons, keyed by adapter position; it is emptied on each swipe start.
     */
    private val buttonsByPosition = hashMapOf<Int,MutableList<SwipeButton>>()

    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        // The first button whose drawn rectangle contains the tap gets the click with its recorded
        // row. The tap is consumed even when no button matches.
        override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
            buttons.forEach {
                if (it.bounds?.contains(event.x, event.y) == true) {
                    it.onClick(it.position)
                    return true
                }
            }
            return true
        }
    }

    private val touchListener = SwipeTouchListener(this)
    val gestureDetector = GestureDetector(context, gestureListener)

    init {
        recyclerView.setOnTouchListener(touchListener)
        ItemTouchHelper(this).attachToRecyclerView(recyclerView)
    }

    /**
     * Restores the full opacity that onSelectedChanged lowers to 0.8 while dragging.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.alpha = 1f
        clearViewListener()
    }

    fun onChildDetached(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
    }

    /**
     * A tenth of the default, so a slower fling already counts as a swipe.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float) = defaultValue * 0.1f

    /**
     * With two buttons this is 0.5 × 2 × 200 = 200. ItemTouchHelper reads the threshold as a
     * fraction of item width, so a value this large cannot be reached by dragging alone.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder) = swipeThreshold

    /**
     * The swipe velocity cap is five times the default.
     */
    override fun getSwipeVelocityThreshold(defaultValue: Float) = defaultValue * 5f

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        val position = viewHolder.adapterPosition
        val itemView = viewHolder.itemView

        // A negative position means the holder is no longer bound; it returns before super, so no
        // offset is drawn for it.
        if (position < 0) {
            swipedPosition = position
            return
        }

        var drawX = dX

        // Buttons appear only for a swipe to the right; drags and left swipes keep the finger's
        // dX.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE)
            if (dX > 0) {
                val buttonWidthWithoutPadding: Float
                var btns: MutableList<SwipeButton> = mutableListOf()

                if(!buttonsByPosition.containsKey(position)) {
                    // the buttons are built from the home screen's fragment
                    val fragment = (this as HomeSwipeCallback).fragment
                    // Delete is added first, so it is drawn leftmost, with Edit to its right.
                    btns.add(SwipeButton(fragment.getString(R.string.delete),
                        ResourcesCompat.getDrawable(fragment.resources, R.drawable.ic_delete_white, fragment.requireContext().theme)!!,
                        fragment.resources.getColor(R.color.red_500, fragment.requireContext().theme),
                        SwipeDeleteAction(fragment)
                    ))

                    btns.add( SwipeButton(fragment.getString(R.string.edit),
                        ResourcesCompat.getDrawable(fragment.resources, R.drawable.ic_edit_white, fragment.requireContext().theme)!!,
                        fragment.resources.getColor(R.color.teal_500, fragment.requireContext().theme),
                        SwipeEditAction(fragment)
                    ))

                    buttonsByPosition[position] = btns
                }
                else {
                    val storedButtons = buttonsByPosition[position]
                    if(storedButtons != null) {
                        btns = storedButtons
                    }
                }

                // Scales the buttons' total width with the swipe. For 2 buttons, dX 300 and a row
                // 1000 wide: 2·300·200/1000 = 120, so each button is 60 wide; a full 1000 swipe
                // gives 400.
                buttonWidthWithoutPadding = (btns.size * dX * buttonWidth) / itemView.width
                var right = itemView.left.toFloat()
                val dividedWidth : Float = buttonWidthWithoutPadding / btns.size

                btns.forEach { button ->
                    val left = right
                    right = left + dividedWidth
                    val buttonArea = RectF(left, itemView.top.toFloat(), right, itemView.bottom.toFloat())
                    val bgPaint = Paint().apply { color = button.color }
                    c.drawRect(buttonArea, bgPaint)
                    // The icon is square, and it shrinks to the button's width while that width is
                    // smaller than the drawable's intrinsic width.
                    val iconSize = if(buttonArea.width() < button.icon.intrinsicWidth)
                        buttonArea.width().toInt() else button.icon.intrinsicWidth
                    val halfIcon = iconSize / 2
                    val padding = 10f
                    // The icon is centred in the button, and the 10 padding insets it on every
                    // side.
                    val drawableLeft = (buttonArea.width() / 2 + buttonArea.left - halfIcon + padding).toInt()
                    val drawableRight = (buttonArea.right - buttonArea.width() / 2 + halfIcon - padding).toInt()
                    val drawableTop = (buttonArea.height() / 2 + buttonArea.top - halfIcon + padding).toInt()
                    val drawableBottom = (buttonArea.bottom - buttonArea.height() / 2 + halfIcon - padding).toInt()
                    button.icon.setBounds(drawableLeft, drawableTop, drawableRight, drawableBottom)
                    button.icon.draw(c)
                    // Records where the button was drawn, for the tap listener.
                    button.bounds = buttonArea
                    button.position = position
                }
                // The row moves by the buttons' total width instead of by the finger's offset, so
                // the buttons stay uncovered.
                drawX = buttonWidthWithoutPadding
            }

        super.onChildDraw(c, recyclerView, viewHolder, drawX, dY, actionState, isCurrentlyActive)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        // Requires a NoteGroupAdapter. Only the adapter notification and the listener handle the
        // move, and every move is accepted.
        val adapter = recyclerView.adapter as NoteGroupAdapter
        val sourcePos = viewHolder.adapterPosition
        val targetPos = target.adapterPosition
        adapter.notifyItemMoved(sourcePos, targetPos)
        updateItemOrderListener(sourcePos, targetPos)
        return true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Only drags are dimmed, and super is not called.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG)
            viewHolder?.itemView?.alpha = 0.8f
    }

    /**
     * Queues the old row unless it is the same row again; a queued -1 is filtered out later. The
     * cached buttons are taken before the cache is cleared, so this row's list survives while
     * other rows rebuild theirs on their next draw.
     */
    fun onSwipeStarted(viewHolder: RecyclerView.ViewHolder ) {
        val position = viewHolder.adapterPosition
        if(swipedPosition != position)
            pendingPositions.add(swipedPosition)
        swipedPosition = position
        if(buttonsByPosition.containsKey(position)){
            val btns = buttonsByPosition[position]
            if(btns != null)
                buttons = btns
            else
                buttons.clear()
        }
        else
            buttons.clear()
        buttonsByPosition.clear()
        swipeThreshold = 0.5f * buttons.size * buttonWidth
        notifyPendingChanges()
    }

    /**
     * Drains the queue with poll. The loop condition already checks that the queue is not empty,
     * so the null fallback only guards against it being emptied elsewhere meanwhile.
     */
    @Synchronized
    fun notifyPendingChanges() {
        while (pendingPositions.isNotEmpty()) {
            val position = pendingPositions.poll() ?: continue
            if(position > -1)
                recyclerView.adapter?.notifyItemChanged(position)
        }
    }

}
