/*
 * Passes calls through to FirebaseAnalytics. The instance is fetched from the dagger.Lazy on every
 * call, and the Lazy builds it on the first one.
 */
package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Sends events and user properties to Firebase Analytics (created on first use). */
class FirebaseTracker(private val analytics: dagger.Lazy<FirebaseAnalytics>) {
    fun logEvent(name: String, params: Bundle?) {
        analytics.get().logEvent(name, params)
    }

    fun setUserProperty(name: String, value: String?) {
        analytics.get().setUserProperty(name, value)
    }
}
