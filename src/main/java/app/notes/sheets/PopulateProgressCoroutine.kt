/*
 * Reads the note count from the view model's repository DAO. It then writes that count into the
 * home menu sheet after the total_notes label and a space, coloured with the theme's colorPrimary.
 * PopulateProgressCoroutine wraps this as a suspend block that takes a CoroutineScope and runs
 * populateProgressCoroutine on the given sheet.
 */
package app.notes.sheets

import android.text.SpannableStringBuilder
import androidx.core.text.color
import app.util.resolveThemeAttr
import com.britevan.R
import com.britevan.ui.MainViewModel
import com.britevan.ui.bottomsheet.HomeMenuBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun HomeMenuBottomSheet.populateProgressCoroutine() {
    val intProgress = (mainViewModel.value as MainViewModel).repository.noteDao.getNoteCount()
    // binding!! throws if the sheet's binding is null by the time the count has been read.
    binding!!.let { binding ->
        binding.tvYouHaveNotes.text = SpannableStringBuilder()
            .append(getString(R.string.total_notes))
            .append(" ")
            .color(requireContext().resolveThemeAttr(android.R.attr.colorPrimary)) {
                append(intProgress.toString())
            }
    }


}

/**
 * The task HomeMenuBottomSheet launches: shows the total number of notes.
 */
class PopulateProgressCoroutine(private val sheet: HomeMenuBottomSheet, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.populateProgressCoroutine()
}
