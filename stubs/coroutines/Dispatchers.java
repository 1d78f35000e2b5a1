package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/** Shim: kotlinx.coroutines.Dispatchers under a renamed class; b is Dispatchers.Default. */
public final class Dispatchers {
    private Dispatchers() {}

    public static final CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getDefault();
}
