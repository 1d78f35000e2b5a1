/*
 * Backs up the app's data from a screen: on a button press it copies the images and audio folders
 * and the SQLite database into a timestamped folder under filesDir/backup, zips that folder and
 * opens a share sheet for the zip. The button's ClickHandler wraps CreateBackupAction, which calls
 * createBackup. createBackup hides the success text and shows the creating group. After the share,
 * onBackupDone reverses that, stores the time under MANUAL_BACKUP_TIME and calls
 * updateLastBackupText to show it. The binding is set in onCreateView and cleared in
 * onDestroyView, which also deletes the whole backup folder, so every binding!! use must fall
 * between those two calls.
 */
package app.backup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.inject.BackupFragmentBase
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.viewbinding.ViewBindings
import analytics.AnalyticsTracker
import app.databinding.BackupBinding
import app.ui.AppPreferences
import app.ui.ClickHandler
import app.util.AppUtils
import com.britevan.R
import com.britevan.ui.ActivityViewModel
import com.britevan.ui.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@AndroidEntryPoint
class BackupFragment : BackupFragmentBase() {

  companion object {
    private const val INITIAL_STATE = 0
  }

  @Inject lateinit var prefs: AppPreferences
  @Inject lateinit var analytics: AnalyticsTracker

  private val mainViewModel by viewModels<MainViewModel>()
  private val activityViewModel by activityViewModels<ActivityViewModel>()

  /**
   * Null before onCreateView and after onDestroyView; each method that dereferences it with !!
   * must only run while the view exists.
   */
  private var binding: BackupBinding? = null

  private val launcher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(R.layout.fragment_backup, container, false)
    // Always holds the ID currently being looked up, so when a lookup fails and the loop breaks,
    // the error names that view; if tvManual is absent, missingId is R.id.tvManual at the break.
    var missingId = R.id.backupWarningMsg
    // Runs once; breaks out as soon as a required view is missing
    do {
      val backupWarningMsg =
        ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: break
      missingId = R.id.btnBackupNow
      val btnBackupNow = ViewBindings.findChildViewById<AppCompatButton>(view, missingId) ?: break
      missingId = R.id.grpCreatingBackup
      val grpCreatingBackup = ViewBindings.findChildViewById<Group>(view, missingId) ?: break
      missingId = R.id.layoutAutomatic
      ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: break
      missingId = R.id.layoutManual
      ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: break
      missingId = R.id.progressBar
      ViewBindings.findChildViewById<ProgressBar>(view, missingId) ?: break
      missingId = R.id.tvAutomatic
      ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: break
      missingId = R.id.tvBackupSuccess
      val tvBackupSuccess =
        ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: break
      missingId = R.id.tvComingSoon
      ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: break
      missingId = R.id.tvCreatingBackup
      ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: break
      missingId = R.id.tvLastBackup
      val tvLastBackup =
        ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: break
      missingId = R.id.tvManual
      ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: break
      missingId = R.id.tvPermissionSettings
      val tvPermissionSettings =
        ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: break
      // Only seven views go into the binding; the other lookups only check that the views are
      // present. The cast requires the layout root to be a ConstraintLayout.
      val root = view as ConstraintLayout
      binding =
        BackupBinding(
          root,
          backupWarningMsg,
          btnBackupNow,
          grpCreatingBackup,
          tvBackupSuccess,
          tvLastBackup,
          tvPermissionSettings
        )
      return root
    } while (false)
    // Reached only through a break, that is, when one required view was not found.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun onDestroyView() {
    // Removes every staging folder and zip made on this screen, including any zip already handed
    // to the share sheet.
    val backupDir = File(requireActivity().filesDir, "backup")
    backupDir.deleteRecursively()
    super.onDestroyView()
    // Cleared after super, so any binding!! call made after this point throws.
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Fills the last-backup label from the stored time as soon as the view exists.
    updateLastBackupText()

    activityViewModel.count.observe(viewLifecycleOwner) { }

    // The click calls CreateBackupAction, which calls createBackup on this fragment.
    binding!!.btnBackupNow.setOnClickListener(ClickHandler(CreateBackupAction(this)))
  }

  /**
   * Called on the main thread after the share sheet is launched; it swaps the progress group for
   * the success text, then stores the time and reads it back into the label.
   */
  fun onBackupDone() {
    binding!!.run {
      grpCreatingBackup.isGone = true
      tvBackupSuccess.isVisible = true
    }
    val currentTimeMillis = System.currentTimeMillis()
    val store = prefs.store
    // Stored as epoch milliseconds; updateLastBackupText treats 0 as no backup, so any real
    // timestamp shows as a date.
    store.editor.putLong("MANUAL_BACKUP_TIME", currentTimeMillis)
    store.editor.apply()
    updateLastBackupText()
    activityViewModel.noteEvents.value = null
    analytics.logEvent("create_backup_done", null)
  }

  /**
   * Runs on the main thread: it sets up the progress UI and folders synchronously, then launches
   * the copy, checkpoint, zip and share as one coroutine.
   */
  fun createBackup() {
    analytics.logEvent("create_backup_start", null)
    binding!!.run {
      tvBackupSuccess.isGone = true
      grpCreatingBackup.isVisible = true
    }

    val backupDir = File(requireActivity().filesDir, "backup")

    // The same name is used for the staging folder and the zip, and the time includes seconds, so
    // backups made in different seconds get separate folders.
    val displayName =
      "NTS Backup - " +
        AppUtils.formatDate(System.currentTimeMillis(), "dd MMM yyyy, h.mm.ss a")
    val backupPath = File(backupDir, displayName)
    // mkdirs also creates the parent backup folder on the first run.
    if (!backupPath.exists()) {
      backupPath.mkdirs()
    }

    val imagesDir = File(backupPath, "images")
    if (!imagesDir.exists()) {
      imagesDir.mkdir()
    }

    val audioDir = File(backupPath, "audio")
    if (!audioDir.exists()) {
      audioDir.mkdir()
    }

    // Tied to the fragment lifecycle, so leaving the screen cancels the backup. The copies and the
    // zip run off the main thread; the share sheet and the done state are shown on it.
    lifecycleScope.launch {
      withContext(Dispatchers.IO) {
        // A missing source folder is skipped, leaving an empty images or audio folder that still
        // gets a directory entry in the zip.
        val sourceImagesDir = File(requireActivity().filesDir, "images")
        if (sourceImagesDir.exists()) {
          sourceImagesDir.copyRecursively(imagesDir)
        }

        val sourceAudioDir = File(requireActivity().filesDir, "audio")
        if (sourceAudioDir.exists()) {
          sourceAudioDir.copyRecursively(audioDir)
        }
      }

      // Flush the WAL into the database file before copying it
      val res =
        mainViewModel.repository.noteGroupDao.executeRawQuery(
          SimpleSQLiteQuery("pragma wal_checkpoint(full)")
        )
      // The copy and zip only happen when the checkpoint query returns non-null; a null result
      // skips them, the share sheet and onBackupDone, leaving the progress group shown.
      withContext(Dispatchers.IO) {
        res?.let {
          val src = requireActivity().getDatabasePath("notetoself.db")
          val backupDb = File(backupPath, "notetoself.db")
          // overwrite = true lets a copy replace a database file already in this folder instead of
          // throwing.
          src.copyTo(backupDb, overwrite = true)

          // The zip sits beside the staging folder, not inside it, so the walk below never reaches
          // the zip itself.
          val zipFile = File(backupDir, "$displayName.zip")
          ZipOutputStream(BufferedOutputStream(FileOutputStream(zipFile))).use { zout ->
            // The walk's first file is backupPath itself, which gets no entry.
            backupPath.walkTopDown().drop(1).forEach { file ->
              val next =
                file.absolutePath.removePrefix(backupPath.absolutePath).removePrefix("/")
              // Names are relative to backupPath: backupPath/images/a.jpg becomes "images/a.jpg",
              // and the images folder becomes "images/", since a trailing slash marks a directory
              // entry in the zip format.
              val zipEntryName = "$next${if (file.isDirectory) "/" else ""}"
              zout.putNextEntry(ZipEntry(zipEntryName))
              if (file.isFile) {
                // Directories get only an entry header; a file's bytes stream into the current
                // entry in 8192-byte chunks, and the next putNextEntry closes that entry.
                file.inputStream().use { fin -> fin.copyTo(zout, 8192) }
              }
            }

            // The share intent and the view updates in onBackupDone need the main thread.
            withContext(Dispatchers.Main) {
              AppUtils.shareFile(
                requireActivity(),
                zipFile.absolutePath,
                "application/zip",
                getString(R.string.save_backup)
              )

              onBackupDone()
            }
          }
        }
      }
    }
  }

  /**
   * Reads MANUAL_BACKUP_TIME with a default of 0; 0 shows the no-backups string, and any other
   * value is formatted with "dd MMM yy, h:mm a", a shorter pattern than the backup folder name
   * uses.
   */
  fun updateLastBackupText() {
    binding!!.tvLastBackup.text =
      getString(
        R.string.last_backup_time,
        if (prefs.store.preferences.getLong("MANUAL_BACKUP_TIME", 0L) == 0L) {
          getString(R.string.no_backups_created)
        } else {
          AppUtils.formatDate(
            prefs.store.preferences.getLong("MANUAL_BACKUP_TIME", 0L),
            "dd MMM yy, h:mm a"
          )
        }
      )
  }
}
