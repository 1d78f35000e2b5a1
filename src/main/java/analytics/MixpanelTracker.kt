/*
 * Copies a Bundle of event parameters into a JSONObject and sends it to Mixpanel as the properties
 * of the named event.
 */
package analytics

import android.os.Bundle
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

/** Sends events to Mixpanel, the event's parameters as its properties. */
class MixpanelTracker(private val mixpanel: MixpanelAPI) {
    fun track(name: String, params: Bundle?) {
        val properties = JSONObject()
        // A null bundle sends an empty property object.
        params?.keySet()?.forEach { key -> properties.put(key, params.get(key)) }
        mixpanel.track(name, properties)
    }
}
