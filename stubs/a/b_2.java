package a;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Shim: OnContextAvailableListener, whose onContextAvailable(Context) is called a() here. */
public interface b_2 extends OnContextAvailableListener {
    void a();

    @Override
    default void onContextAvailable(Context context) {
        a();
    }
}
