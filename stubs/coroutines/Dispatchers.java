package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/** Shim: kotlinx.coroutines.Dispatchers.Default. */
public final class Dispatchers {
    public static final CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getDefault();
}
