package app.inject;

import com.britevan.MainActivity;

public final class ActivityInjector implements a.b_2 {

    public final HiltActivityBase activity;

    public ActivityInjector(final HiltActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        // The flag makes injection run once even if a() is called again. The cast requires this
        // activity to be a MainActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivityMembersInjector) activity.b()).injectMainActivity((MainActivity) activity);
        }
    }
}
