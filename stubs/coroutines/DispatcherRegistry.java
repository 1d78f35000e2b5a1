package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/** Shim: kotlinx.coroutines.Dispatchers under a renamed class. */
public final class DispatcherRegistry {
    private DispatcherRegistry() {}

    public static final CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
}
