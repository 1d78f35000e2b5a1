package app.adapter;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Shim for the shortened name of androidx.room.RoomSQLiteQuery (a final class): a wrapper whose
 * members hand on to the pooled query it holds.
 */
public final class d0_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    private d0_2(RoomSQLiteQuery query) { this.query = query; }

    public static d0_2 d(String sql, int argCount) { return new d0_2(RoomSQLiteQuery.acquire(sql, argCount)); }
    public void v(int index) { query.bindNull(index); }
    public void H(int index, long value) { query.bindLong(index, value); }
    public void n(int index, String value) { query.bindString(index, value); }
    public void e() { query.release(); }

    @Override public String getSql() { return query.getSql(); }
    @Override public void bindTo(SupportSQLiteProgram statement) { query.bindTo(statement); }
    @Override public int getArgCount() { return query.getArgCount(); }
}
