package app.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.britevan.MainActivity;

public final class ActivityInjector implements OnContextAvailableListener {

    public final HiltActivityBase activity;

    public ActivityInjector(final HiltActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag makes injection run once even if it is called again. The cast requires this
        // activity to be a MainActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivityMembersInjector) activity.generatedComponent()).injectMainActivity((MainActivity) activity);
        }
    }
}
