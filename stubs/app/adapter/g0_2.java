package app.adapter;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import l1.g_2;

/**
 * Shim for the shortened name of androidx.room.SharedSQLiteStatement: c() is createQuery(),
 * a() acquire() and d() release(), with the statement in the l1.g_2 wrapper.
 */
public abstract class g0_2 extends SharedSQLiteStatement {
    public g0_2(RoomDatabase database) { super(database); }

    public abstract String c();

    @Override protected String createQuery() { return c(); }

    public g_2 a() { return new g_2(acquire()); }
    public void d(g_2 statement) { release(statement.statement); }
}
