/*
 * Each click runs action once; which view was clicked is ignored.
 */
package app.ui

import android.view.View

/**
 * Click listener that runs the action it was built with.
 */
class ClickHandler(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View) = action()
}
