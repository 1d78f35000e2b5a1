/*
 * setValue raises one shared pending flag, and observe wraps each observer so that it runs only if
 * it is the one that clears the flag. Because the flag is shared, with two active observers only
 * the first one dispatched gets the value.
 */
package event;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData for one-off events: a value set once reaches observers once, not again when a new
 * view observes it.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, value -> {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    @Override
    public void setValue(T value) {
        // The flag must be raised before super.setValue, because that call dispatches to active
        // observers right away.
        pending.set(true);
        super.setValue(value);
    }
}
