/*
 * Stateless touch listener shared through INSTANCE; it sets the parent's interception on each
 * event.
 */
package sheet;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets the note text scroll inside the edit sheet: while a touch on the text lasts, the sheet does
 * not take the drag.
 */
public final class TextTouchListener implements View.OnTouchListener {
    public static final TextTouchListener INSTANCE = new TextTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        view.getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP
                && action != MotionEvent.ACTION_CANCEL);
        // Returning false leaves the event to the text view itself, so its own scrolling and
        // cursor handling still run.
        return false;
    }
}
