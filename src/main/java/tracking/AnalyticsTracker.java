package tracking;

/**
 * analytics.AnalyticsTracker as HomeFragment names it (the one tracker implements it).
 */
public interface AnalyticsTracker extends app.analytics.AnalyticsTracker {}
