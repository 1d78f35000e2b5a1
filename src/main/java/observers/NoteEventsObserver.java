/*
 * Ignores the event's value and asks HomeFragment's adapter to rebind every row.
 */
package observers;

import androidx.lifecycle.Observer;

import com.britevan.ui.fragment.HomeFragment;

/** Home's observer of note events (kind 7): a change made elsewhere redraws the group rows. */
public final class NoteEventsObserver implements Observer<Object> {
    public final HomeFragment fragment;
    public final int kind;

    public NoteEventsObserver(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object event) {
        // Events that arrive before the adapter is assigned are dropped, not queued.
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
