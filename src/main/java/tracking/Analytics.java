/*
 * Extends the app's tracker interface with one static helper that forwards an event name with a
 * null second argument.
 */
package tracking;

/**
 * analytics.AnalyticsTracker as ViewImageFragment names it (the one tracker implements it).
 */
public interface Analytics extends app.analytics.AnalyticsTracker {
    /** logEvent with no value. */
    static void logEvent(Analytics analytics, String name) {
        analytics.logEvent(name, null);
    }
}
