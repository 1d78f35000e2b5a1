package app.inject;

/**
 * Base of AppComponent, which supplies injectApp, b() and c().
 */
public abstract class ActivityRetainedComponentBase implements AppInjector, fa.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.a_2, dagger.hilt.internal.GeneratedComponent {}
