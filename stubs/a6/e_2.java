package a6;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Shim for the shortened name of androidx.room.CoroutinesRoom: d() runs a write in a transaction,
 * c() a read, b() a flow of a query.
 */
public final class e_2 {
    private e_2() {}

    public static <R> Object d(RoomDatabase db, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    public static <R> Object c(RoomDatabase db, CancellationSignal signal, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }

    public static <R> Flow<R> b(RoomDatabase db, String[] tables, Callable<R> callable) {
        return CoroutinesRoom.createFlow(db, false, tables, callable);
    }
}
