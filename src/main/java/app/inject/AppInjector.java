/*
 * One-method contract through which the application's own fields are injected.
 */
package app.inject;

/**
 * Implemented by AppComponent; HiltApplicationBase calls it once when the application starts.
 */
public interface AppInjector {
    void injectApp();
}
