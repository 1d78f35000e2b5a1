package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase Analytics (the SDK is not served): records logged events and user
 * properties in memory and sends nothing.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final List<String> events = new ArrayList<>();
    public final List<Bundle> params = new ArrayList<>();
    public final List<String> userProperties = new ArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle bundle) {
        events.add(name);
        params.add(bundle);
    }

    /**
     * A null value is stored as the text null, while Firebase removes the property.
     */
    public void setUserProperty(String name, String value) {
        userProperties.add(name + "=" + value);
    }
}
