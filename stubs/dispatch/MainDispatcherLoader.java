package dispatch;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Shim: kotlinx.coroutines.internal.MainDispatcherLoader under a renamed package; a is its dispatcher (Dispatchers.Main). */
public final class MainDispatcherLoader {
    private MainDispatcherLoader() {}

    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
