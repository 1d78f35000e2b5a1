/*
 * Kind 3 casts fragment to HomeFragment, so that kind may only be built with Home. The new group
 * is added in the view model's scope, which keeps running if the fragment's view goes away. Every
 * other kind goes up one step through the fragment's NavController.
 */
package clicks

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.tasks.addDefaultNoteGroupCoroutine
import com.britevan.ui.fragment.HomeFragment
import kotlinx.coroutines.launch

/**
 * Kind 3, Home's new-group button: adds a group and, through the selected-group observer, opens
 * it in AddEditGroupFragment. Any other kind goes back.
 */
class BackClickListener(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 3) {
            val model = (fragment as HomeFragment).getMainViewModel()
            model.viewModelScope.launch { addDefaultNoteGroupCoroutine(model, true) }
        } else {
            NavHostFragment.findNavController(fragment).navigateUp()
        }
    }
}
