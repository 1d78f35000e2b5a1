/*
 * Application base that owns the ApplicationComponentManager; its supplier builds the AppComponent
 * once, with an ApplicationContextModule wrapping this application.
 */
package app.inject;

import com.britevan.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import modules.AnalyticsModule;
import protect.shell.stub.ShellApplication;

public abstract class HiltApplicationBase extends ShellApplication implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return new AppComponent(new AnalyticsModule(), new ApplicationContextModule(HiltApplicationBase.this),
                            new u.e_2());
                }
            });

    public HiltApplicationBase() {
        super(0);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The component is created and injectApp runs before super.onCreate, and the cast below
        // requires this application to be an App, else ClassCastException.
        AppInjector injector = (AppInjector) componentManager.generatedComponent();
        App app = (App) this;
        injector.injectApp();
        super.onCreate();

    }
}
