package app.adapter;

import androidx.room.RoomDatabase;

import l1.g_2;

/**
 * Shim for the shortened name that R8 gave both androidx.room.EntityInsertionAdapter and
 * androidx.room.EntityDeletionOrUpdateAdapter: e() is bind(statement, entity) and f() is
 * EntityDeletionOrUpdateAdapter.handle(entity).
 */
public abstract class o_2 extends g0_2 {
    public o_2(RoomDatabase database) { super(database); }

    public abstract void e(g_2 statement, Object item);

    public int f(Object item) {
        final g_2 statement = a();
        try {
            e(statement, item);
            return statement.q();
        } finally {
            d(statement);
        }
    }
}
