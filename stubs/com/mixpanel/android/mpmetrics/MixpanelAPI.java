package com.mixpanel.android.mpmetrics;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Mixpanel's MixpanelAPI (no network here): one instance per token, records tracked
 * events with their properties in memory and sends nothing.
 */
public final class MixpanelAPI {
    private static final Map<String, MixpanelAPI> instances = new HashMap<>();

    public final List<String> events = new ArrayList<>();
    public final List<JSONObject> properties = new ArrayList<>();

    /**
     * The context is not used; the token alone picks the instance.
     */
    public static synchronized MixpanelAPI getInstance(Context context, String token) {
        MixpanelAPI api = instances.get(token);
        if (api == null) {
            api = new MixpanelAPI();
            instances.put(token, api);
        }
        return api;
    }

    public void track(String eventName, JSONObject properties) {
        events.add(eventName);
        this.properties.add(properties);
    }
}
