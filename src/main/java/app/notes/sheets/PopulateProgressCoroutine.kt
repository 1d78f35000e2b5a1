package app.notes.sheets

import android.text.SpannableStringBuilder
import androidx.core.text.color
import app.util.resolveThemeAttr
import com.britevan.R
import com.britevan.ui.bottomsheet.HomeMenuBottomSheet

suspend fun HomeMenuBottomSheet.populateProgressCoroutine() {
    val intProgress = viewModel.repository.noteDao.getNoteCount()
    // Throws if the view was destroyed while the count was loading.
    binding!!.let { binding ->
        binding.tvTotalNotes.text = SpannableStringBuilder()
            .append(getString(R.string.total_notes))
            .append(" ")
            .color(resolveThemeAttr(requireContext(), android.R.attr.colorPrimary)) {
                append(intProgress.toString())
            }
    }


}
