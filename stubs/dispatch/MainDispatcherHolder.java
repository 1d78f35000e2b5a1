package dispatch;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Shim: kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher (Dispatchers.Main) under a renamed class. */
public final class MainDispatcherHolder {
    private MainDispatcherHolder() {}

    public static final MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
}
