/*
 * Click listener that takes the group from the main view model's selectedGroup and, in a
 * coroutine, deletes it and its notes through the repository's DAOs before popping back to Home.
 */
package sheets

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import com.britevan.R
import com.britevan.ui.fragment.AddEditGroupFragment
import kotlinx.coroutines.launch

/**
 * AddEditGroupFragment's delete button (kind 1): deletes the group with its notes, then returns
 * Home. Leaving first would end this screen's view model, and with it the deleting.
 */
class DeleteGroupClickListener(private val fragment: AddEditGroupFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val model = fragment.getMainViewModel()
        // With no group loaded yet, the click does nothing.
        val group = model.selectedGroup.value ?: return
        model.viewModelScope.launch {
            model.repository.noteGroupDao.deleteNoteGroup(group)
            model.repository.noteDao.deleteNoteById(group.rowId)
            // popBackStack with inclusive false leaves Home on top.
            NavHostFragment.findNavController(fragment).popBackStack(R.id.homeFragment, false)
        }
    }
}
