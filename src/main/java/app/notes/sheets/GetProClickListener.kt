/*
 * Function-typed click action that navigates from the home menu sheet along
 * action_to_proBottomSheet, the same target ProClickListener uses.
 */
package app.notes.sheets

import androidx.navigation.fragment.NavHostFragment
import com.britevan.R
import com.britevan.ui.bottomsheet.HomeMenuBottomSheet

/**
 * Get pro entry of the home menu: opens the pro sheet.
 */
class GetProClickListener(private val sheet: HomeMenuBottomSheet) : () -> Unit {
    override fun invoke() {
        NavHostFragment.findNavController(sheet).navigate(R.id.action_to_proBottomSheet)
    }
}
