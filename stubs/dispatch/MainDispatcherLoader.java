package dispatch;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** Shim: kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher (Dispatchers.Main). */
public final class MainDispatcherLoader {
    public static final MainCoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getMain();
}
