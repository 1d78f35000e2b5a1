/*
 * Wraps the fragment's createBackup as a no-argument function for click handlers.
 */
package app.backup

class CreateBackupAction(private val fragment: BackupFragment) : () -> Unit {
  override fun invoke() {
    fragment.createBackup()
  }
}
