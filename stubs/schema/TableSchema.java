package schema;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Shim for the renamed androidx.room.util.TableInfo (a final class): a wrapper around the real
 * TableInfo, compared and printed through it. The callers' key and index sets are always empty.
 */
public final class TableSchema {
    public final TableInfo info;

    private TableSchema(TableInfo info) { this.info = info; }

    public TableSchema(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        final Map<String, TableInfo.Column> real = new HashMap<>();
        for (Map.Entry<String, Column> entry : columns.entrySet()) {
            real.put(entry.getKey(), entry.getValue().column);
        }
        // foreignKeys and indices are ignored and empty sets go to TableInfo, whereas Room's
        // TableInfo keeps the ones it is given.
        this.info = new TableInfo(name, real, java.util.Collections.emptySet(), java.util.Collections.emptySet());
    }

    public static TableSchema read(SupportSQLiteDatabase db, String name) { return new TableSchema(TableInfo.read(db, name)); }

    @Override public boolean equals(Object other) { return other instanceof TableSchema && info.equals(((TableSchema) other).info); }
    @Override public int hashCode() { return info.hashCode(); }
    @Override public String toString() { return info.toString(); }

    public static final class Column {
        public final TableInfo.Column column;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    /** Only named in the callers' empty sets. */
    public static final class ForeignKey { private ForeignKey() {} }

    /** Only named in the callers' empty sets. */
    public static final class Index { private Index() {} }
}
