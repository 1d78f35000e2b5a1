/*
 * Long-click handler that launches addDefaultNoteGroupCoroutine in the main view model's scope and
 * returns at once.
 */
package screens

import android.view.View
import androidx.lifecycle.viewModelScope
import app.tasks.addDefaultNoteGroupCoroutine
import com.britevan.ui.fragment.HomeFragment
import kotlinx.coroutines.launch

/** A long press on Home's new-group button adds a group at once and opens its notes. */
class NewGroupLongClickListener(private val fragment: HomeFragment) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val model = fragment.getMainViewModel()
        model.viewModelScope.launch { addDefaultNoteGroupCoroutine(model, false) }
        // Returning true consumes the long press, so no ordinary click follows it.
        return true
    }
}
