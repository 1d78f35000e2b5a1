package modules;

/**
 * The application-level module handed to AppComponent; its bindings are AppComponent's
 * SwitchingProvider cases.
 */
public final class AnalyticsModule {}
