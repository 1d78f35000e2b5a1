package app.inject;

import androidx.lifecycle.i0_2;

import f6.k0_2;

import java.util.Objects;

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
    public final i0_2.b_2 o() {

        // Hilt's factory wraps the default factory.
        i0_2.b_2 defaultViewModelProviderFactory = super.o();

        ha.a_2.c_2 hiltStateFactory = ((ha.a_2.a_3) k0_2.c(this, ha.a_2.a_3.class)).a();
        Objects.requireNonNull(hiltStateFactory);
        // The extras are null when the activity has no intent.
        return hiltStateFactory.a(this,
                getIntent() != null ? getIntent().getExtras() : null,
                defaultViewModelProviderFactory);
    }
}
