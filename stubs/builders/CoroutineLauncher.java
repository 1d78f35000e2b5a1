package builders;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Shim: kotlinx.coroutines.BuildersKt.launch under a renamed name, in the form of its
 * defaults bridge: mask bit 1 = default context, bit 2 = default start.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {}

    /**
     * Mask bit 2 is ignored: start is always DEFAULT, whereas launch accepts any start.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }
}
