/*
 * A block that takes the receiver scope and a continuation. Calling it sets the stored user
 * properties on the tracker straight away and returns Unit without suspending.
 */
package analytics

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block HomeMenuBottomSheet launches in the tracker's scope: sets the given user properties.
 */
class SetUserPropertiesCoroutine(
    continuation: Continuation<*>?,
    private val properties: Array<Pair<String, Any?>>,
    private val tracker: AnalyticsTracker,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        tracker.setUserProperties(*properties)
        return Unit
    }
}
