package app.inject;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltActivityBase extends d.e_2 implements ja.b_2 {

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public final Object lock = new Object();
    public boolean injected = false;

    public HiltActivityBase() {
        // Passes an ActivityInjector for this activity to A.
        A(new ActivityInjector(this));
    }

    @Override
    public final Object b() {
        // Double-checked creation. Because componentManager is volatile, the unlocked read sees a
        // fully built manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final ViewModelProvider.Factory o() {

        // Hilt's factory wraps the default factory.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.o();
        // The extras are null when the activity has no intent.
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }
}
