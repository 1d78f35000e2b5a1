/*
 * Restores in stages. The user picks a zip in the system document picker. unzipBackup extracts it
 * on an IO thread into cacheDir/restore and accepts it only when notetoself.db is there. An
 * accepted archive goes to RestoreDbCoroutine. importBackup copies the extracted tables and media
 * over the live ones. While work runs, the restore button is hidden and the progress view shown; a
 * rejected file brings the button back with a retry toast. binding is only valid between
 * onCreateView and onDestroyView.
 */
package app.backup

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.inject.RestoreFragmentBase
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsTracker
import app.databinding.RestoreBinding
import app.inject.AppComponent
import app.inject.HiltApplicationBase
import app.util.showToast
import com.britevan.R
import com.britevan.db.AppDb
import com.britevan.ui.ActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.zip.ZipInputStream

/**
 * Restore page: the user picks a backup zip made by BackupFragment; its notes, groups and media
 * folders replace the current ones, then RestoreDbCoroutine reloads and shows the done state.
 */
@AndroidEntryPoint
class RestoreFragment : RestoreFragmentBase() {

  @Inject lateinit var analytics: AnalyticsTracker

  val activityViewModel = activityViewModels<ActivityViewModel>()

  var binding: RestoreBinding? = null

  /**
   * Registered in a property initializer, so the launcher exists before the fragment starts, as
   * the Activity Result API requires. A null uri means the picker closed without a choice, and
   * nothing happens.
   */
  private val pickBackup =
    registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
      uri?.let { restoreBackup(it) }
    }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val root = inflater.inflate(R.layout.fragment_restore, container, false) as ConstraintLayout
    binding =
      RestoreBinding(
        root,
        root.findViewById(R.id.btnRestoreNow),
        root.findViewById(R.id.progressView),
        root.findViewById(R.id.doneView)
      )
    return root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The application/zip filter limits the picker to zip documents.
    binding!!.btnRestoreNow.setOnClickListener { pickBackup.launch(arrayOf("application/zip")) }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  private fun restoreBackup(uri: Uri) {
    // The start event is logged before any check, so it also counts files that are rejected later.
    analytics.logEvent("backup_restore_start", null)
    binding!!.run {
      btnRestoreNow.isGone = true
      progressView.isVisible = true
    }
    // The AppDb is taken from the application's component on the main thread and captured by the
    // IO job below.
    val appDb =
      ((requireActivity().application as HiltApplicationBase).generatedComponent() as AppComponent)
        .databaseProvider.get()
    // lifecycleScope cancels this job when the fragment is destroyed. Extraction and database work
    // run on Dispatchers.IO, and view changes switch back to Main.
    lifecycleScope.launch(Dispatchers.IO) {
      if (unzipBackup(uri)) {
        RestoreDbCoroutine(this@RestoreFragment, appDb)()
      } else {
        // Not a backup this app made: nothing was replaced.
        withContext(Dispatchers.Main) {
          binding!!.progressView.isGone = true
          binding!!.btnRestoreNow.isVisible = true
          requireContext().showToast(getString(R.string.failed_please_try_again))
        }
      }
    }
  }

  /** Extracts the zip into the restore folder; true when it holds a database. */
  private fun unzipBackup(uri: Uri): Boolean {
    val restoreDir = File(requireContext().cacheDir, "restore")
    // Clearing the folder first stops files from an earlier restore from counting. Otherwise an
    // old notetoself.db would let a zip without one pass the check at the end.
    restoreDir.deleteRecursively()
    // When openInputStream returns null, nothing is extracted, so the check at the end returns
    // false.
    requireContext().contentResolver.openInputStream(uri)?.use { input ->
      ZipInputStream(input).use { zin ->
        generateSequence { zin.nextEntry }.forEach { entry ->
          val file = File(restoreDir, entry.name)
          // Entries that would land outside the restore folder are skipped.
          if (!file.canonicalPath.startsWith(restoreDir.canonicalPath)) return@forEach
          if (entry.isDirectory) {
            file.mkdirs()
          } else {
            // A zip may list a file before its folder, so parent folders are created for every
            // file entry.
            file.parentFile!!.mkdirs()
            file.outputStream().use { zin.copyTo(it) }
          }
        }
      }
    }
    // Only a notetoself.db at the top level of the archive counts; one inside a subfolder does
    // not.
    return File(restoreDir, "notetoself.db").isFile
  }

  /** Replaces the notes, groups, images/ and audio/ with those of the extracted backup. */
  fun importBackup(appDb: AppDb) {
    val filesDir = requireContext().filesDir
    val restoreDir = File(requireContext().cacheDir, "restore")
    // Opened read-only, since the backup only supplies rows.
    val backupDb =
      SQLiteDatabase.openDatabase(
        File(restoreDir, "notetoself.db").path,
        null,
        SQLiteDatabase.OPEN_READONLY
      )
    val db = appDb.openHelper.writableDatabase
    // Both tables are replaced in one transaction. If any delete or insert throws, endTransaction
    // runs without setTransactionSuccessful and rolls back, so the old notes and groups remain.
    db.beginTransaction()
    try {
      for (table in arrayOf("notes", "notegroups")) {
        db.delete(table, null, null)
        // Column names come from the backup table, so each one must exist in the live table. For
        // example, columns id and title give INSERT INTO notes (`id`, `title`) VALUES (?, ?).
        backupDb.rawQuery("SELECT * FROM $table", null).use { cursor ->
          val insert =
            "INSERT INTO $table (${cursor.columnNames.joinToString { "`$it`" }})" +
              " VALUES (${cursor.columnNames.joinToString { "?" }})"
          while (cursor.moveToNext()) {
            // Each value keeps its SQLite type: NULL stays null, INTEGER is read as Long and FLOAT
            // as Double. Any other type is read as text.
            db.execSQL(
              insert,
              Array(cursor.columnCount) { i ->
                when (cursor.getType(i)) {
                  Cursor.FIELD_TYPE_NULL -> null
                  Cursor.FIELD_TYPE_INTEGER -> cursor.getLong(i)
                  Cursor.FIELD_TYPE_FLOAT -> cursor.getDouble(i)
                  else -> cursor.getString(i)
                }
              }
            )
          }
        }
      }
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
      // The backup database is closed even when the copy fails.
      backupDb.close()
    }
    // Media folders are replaced only after the rows are committed. A backup without an images or
    // audio folder leaves the app without that folder.
    for (folder in arrayOf("images", "audio")) {
      File(filesDir, folder).deleteRecursively()
      File(restoreDir, folder).let { if (it.exists()) it.copyRecursively(File(filesDir, folder)) }
    }
    // The extracted copy is removed once everything is in place.
    restoreDir.deleteRecursively()
  }

  /** Lets every observer of the notes and groups tables load them again. */
  fun reloadNotes(appDb: AppDb) {
    // Room's invalidation tracker checks its tracked tables in the background and notifies
    // observers of those that changed. Flows such as observeNoteGroups then run their queries
    // again.
    appDb.invalidationTracker.refreshVersionsAsync()
  }

  fun navigateBack() {
    // navigateUp returns to the previous destination in the navigation graph.
    findNavController().navigateUp()
  }
}
