/*
 * Every touch on the view goes to the callback's gesture detector, and onTouch then returns false,
 * so the event is not consumed and the list keeps its own scrolling and swiping.
 */
package app.ui

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Hands the list's touches to the swipe callback's gesture detector, which finds tapped buttons. */
class SwipeTouchListener(private val callback: SwipeButtonCallback) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        callback.gestureDetector.onTouchEvent(event)
        return false
    }
}
