/*
 * Adapts a Kotlin function that takes the clicked view to View.OnClickListener, so such a function
 * can be set as a click listener; whatever the function returns is dropped.
 */
package common;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** Runs a click action with the clicked view. */
public final class ClickActionListener implements View.OnClickListener {
    public final Function1<View, ?> action;

    public ClickActionListener(Function1<View, ?> action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.invoke(view);
    }
}
