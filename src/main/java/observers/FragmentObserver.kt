/*
 * On every change, whatever the value, starts CreateNotesFragment's readyToGo in a coroutine.
 */
package observers

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.onboarding.ready.readyToGo
import com.britevan.ui.onboarding.CreateNotesFragment
import kotlinx.coroutines.launch

/**
 * CreateNotesFragment's observer of notesCreated (kind 14): once the starter notes exist, waits as
 * readyToGo says and shows the done state.
 */
class FragmentObserver(private val fragment: CreateNotesFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The view lifecycle scope cancels the coroutine when the view is destroyed; reading
        // viewLifecycleOwner with no view throws IllegalStateException.
        fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.readyToGo() }
    }
}
