package app.inject;

import com.britevan.App;

import protect.shell.stub.ShellApplication;

public abstract class HiltApplicationBase extends ShellApplication implements ja.b_2 {
    public final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
            });

    public HiltApplicationBase() {
        super(0);
    }

    @Override
    public final Object b() {
        return componentManager.b();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so App's members are set before the superclass
        // start-up runs.
        AppInjector injector = (AppInjector) componentManager.b();
        // The cast requires that the concrete subclass is App.
        App app = (App) this;
        injector.injectApp();
        super.onCreate();

    }
}
