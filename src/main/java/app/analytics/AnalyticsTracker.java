/*
 * One-method view of the tracker: log an event by name with an optional value, which may be null.
 */
package app.analytics;

/**
 * analytics.AnalyticsTracker as BackupFragment names it (the one tracker implements it).
 */
public interface AnalyticsTracker {
    void logEvent(String name, String value);
}
