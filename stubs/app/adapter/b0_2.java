package app.adapter;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Shim for the shortened name of androidx.room.RoomDatabase: each member hands on to the real one.
 */
public abstract class b0_2 extends RoomDatabase {
    public void a() { assertNotMainThread(); }
    public void b() { assertNotSuspendingTransaction(); }
    public void c() { beginTransaction(); }
    public void n() { setTransactionSuccessful(); }
    public void k() { endTransaction(); }
    public Cursor m(SupportSQLiteQuery query) { return query(query); }
}
