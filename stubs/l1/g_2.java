package l1;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Shim for the shortened name of androidx.sqlite.db.SupportSQLiteStatement: a wrapper whose
 * members hand on to the statement Room gave out.
 */
public final class g_2 {
    public final SupportSQLiteStatement statement;

    public g_2(SupportSQLiteStatement statement) { this.statement = statement; }

    public void v(int index) { statement.bindNull(index); }
    public void n(int index, String value) { statement.bindString(index, value); }
    public void H(int index, long value) { statement.bindLong(index, value); }
    public void w(int index, double value) { statement.bindDouble(index, value); }
    public long S() { return statement.executeInsert(); }
    public int q() { return statement.executeUpdateDelete(); }
}
