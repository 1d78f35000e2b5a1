/*
 * Startup runs in three steps. attachBaseContext sets the night mode from APP_THEME. onCreate
 * inflates the layout, takes the NavController, hides the host and starts the authenticator when
 * the lock is on, then launches a lifecycle-scoped coroutine that checks the groups. The
 * authenticator reports back through the two callback methods, which are the only place the host
 * becomes visible again. The lateinit fields must be set before onCreate reads prefs and
 * biometricAuthenticator, or that access throws.
 */
package com.britevan

import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import analytics.AnalyticsTracker
import app.inject.HiltActivityBase
import app.tasks.uuidMigrationCoroutine
import app.ui.AppPreferences
import app.ui.BiometricAuthenticator
import app.util.showToast
import com.britevan.ui.ActivityViewModel
import kotlinx.coroutines.launch

/**
 * The one activity: hosts every screen in a NavHostFragment (res/navigation/nav_graph, starting at
 * StartFragment). It applies the stored theme, keeps the screens hidden until the notes lock
 * (BIOMETRIC_AUTH) lets the user in, and gives uuids to data from before they existed.
 */
class MainActivity : HiltActivityBase(), BiometricAuthenticator.Callback {
    lateinit var analytics: AnalyticsTracker
    lateinit var prefs: AppPreferences
    lateinit var biometricAuthenticator: BiometricAuthenticator
    lateinit var navController: NavController

    /**
     * viewModels() creates the model lazily on first use and scopes it to this activity, so
     * fragments that ask for the activity's model get the same instance.
     */
    private val activityViewModel: ActivityViewModel by viewModels()

    /** The stored theme goes in before the activity's context is made, so it needs no restart. */
    override fun attachBaseContext(newBase: Context) {
        AppCompatDelegate.setDefaultNightMode(
            PreferenceManager.getDefaultSharedPreferences(newBase).getInt("APP_THEME", -1))
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

        if (prefs.isBiometricEnabled()) {
            // INVISIBLE rather than GONE keeps the host laid out, so the screens underneath keep
            // their size while hidden.
            findViewById<View>(R.id.nav_host_fragment).visibility = View.INVISIBLE
            biometricAuthenticator.authenticate(this, this)
        }

        lifecycleScope.launch {
            // This is a one-time read, so the check runs once per onCreate and is not repeated
            // when groups change later.
            val groups = activityViewModel.repository.noteGroupDao.getNoteGroupsSnapshot()
            // For uuids such as "a" and null, or "a" and "", the check is true and the whole
            // migration runs; when every group has a uuid, nothing runs.
            if (groups.any { it.uuid.isNullOrEmpty() }) {
                uuidMigrationCoroutine(activityViewModel)
            }
        }
    }

    override fun onAuthenticationSucceeded() {
        findViewById<View>(R.id.nav_host_fragment).visibility = View.VISIBLE
    }

    /**
     * An error (a cancelled or closed prompt too) is shown and closes the app. Without biometrics
     * the notes show.
     */
    override fun onAuthenticationResult(result: BiometricAuthenticator.BiometricResult) {
        // Failed keeps the screens hidden and only shows a toast; any result not listed here is
        // ignored.
        when (result) {
            is BiometricAuthenticator.BiometricResult.Error -> {
                showToast(result.errorString)
                finish()
            }
            is BiometricAuthenticator.BiometricResult.Failed ->
                showToast(getString(R.string.authentication_failed_retry))
            is BiometricAuthenticator.BiometricResult.NotAvailable -> {
                showToast(getString(R.string.biometrics_not_available))
                // Going through onAuthenticationSucceeded makes NotAvailable reveal the screens
                // exactly as a success does.
                onAuthenticationSucceeded()
            }
            else -> {}
        }
    }
}
