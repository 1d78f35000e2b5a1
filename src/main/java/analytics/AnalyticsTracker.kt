/*
 * Sends each analytics event to two trackers. logEvent wraps an optional single value in a bundle
 * and, like logEventWithParams, passes it to track. track sends the same name and bundle to the
 * Firebase tracker and then to the Mixpanel tracker. User properties go only to Firebase. Both
 * trackers are dagger.Lazy, so neither is built until the first event or property needs it.
 */
package analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The app's one analytics tracker: every event goes to Firebase and Mixpanel. scope and
 * errorHandler are for work launched on the tracker's behalf (user properties).
 */
class AnalyticsTracker(
    context: Context,
    private val firebaseTracker: dagger.Lazy<FirebaseTracker>,
    private val mixpanelTracker: dagger.Lazy<MixpanelTracker>,
) : app.analytics.AnalyticsTracker, tracking.AnalyticsTracker, tracking.Analytics {

    /**
     * A SupervisorJob means one failing child does not cancel the scope or its other children. No
     * dispatcher is given, so launched work runs on Dispatchers.Default.
     */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob())

    @JvmField
    val errorHandler = ErrorHandler()

    /** Logs a failed analytics job instead of crashing the app. */
    class ErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        // The element is keyed as CoroutineExceptionHandler, so a context that includes
        // errorHandler sends uncaught failures of launched jobs here.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e("AnalyticsTracker", "analytics failed", exception)
        }
    }

    /** An event with an optional single value (sent as the "value" parameter). */
    override fun logEvent(name: String, value: String?) {
        // A null value sends the event with no parameters. For example, ("share", "image") sends
        // the bundle {value=image}.
        track(name, value?.let { bundleOf("value" to it) })
    }

    fun logEventWithParams(name: String, params: Bundle?) {
        track(name, params)
    }

    fun track(name: String, params: Bundle?) {
        firebaseTracker.get().logEvent(name, params)
        mixpanelTracker.get().track(name, params)
    }

    fun setUserProperties(vararg properties: Pair<String, Any?>) {
        // A null value is passed on as null. Any other value goes as its toString(), so 3 becomes
        // "3".
        for ((name, value) in properties) {
            firebaseTracker.get().setUserProperty(name, value?.toString())
        }
    }
}
