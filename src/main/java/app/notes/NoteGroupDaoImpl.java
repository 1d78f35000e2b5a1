/*
 * Implements NoteGroupDao on a RoomDatabase. Writes go through three statement adapters built in
 * the constructor; the insert and update adapters share bindGroup. Each write runs in an explicit
 * transaction on Room's executor. One-shot reads go through queryGroups, which maps rows with
 * readGroups, or through queryNumber for single values, and both release pooled statements
 * afterwards. observeNoteGroups returns a flow that runs its query again whenever notegroups
 * changes. Suspend methods take the caller's Continuation and return CoroutinesRoom's result,
 * which may be the suspension marker instead of a value.
 */
package app.notes;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Data access for the notegroups table, in the form of NoteDaoImpl: writes go through the adapters
 * in a transaction, reads through pooled queries, observeNoteGroups through a flow.
 */
public final class NoteGroupDaoImpl implements NoteGroupDao {
    /**
     * All queries and transactions run against this database, and the three adapters are bound to
     * it as well.
     */
    public final RoomDatabase database;

    public final EntityInsertionAdapter<NoteGroup> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<NoteGroup> updateAdapter;

    public final EntityDeletionOrUpdateAdapter<NoteGroup> deletionAdapter;

    public NoteGroupDaoImpl(RoomDatabase database) {
        this.database = database;
        // INSERT OR IGNORE skips a row that breaks a constraint without throwing, and
        // insertAndReturnId then returns -1.
        this.insertionAdapter = new EntityInsertionAdapter<NoteGroup>(database) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns a rowId of 0 into NULL for id, so a new group with rowId 0
                // gets the id the database assigns. Any other rowId is written as given.
                return "INSERT OR IGNORE INTO `notegroups` (`uuid`,`title`,`image`,`image_type`,`description`,`order`,`pinned`,`latest_note_type`,`latest_note_text`,`createdAt`,`updatedAt`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, NoteGroup entity) {
                bindGroup(statement, entity);
            }
        };
        // Binds the same twelve values as the insert, then the current rowId at position 13 for
        // the WHERE. As a result, id is written back unchanged and only the row with that id is
        // touched.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<NoteGroup>(database) {
            @Override
            protected String createQuery() {
                // OR ABORT makes a constraint violation throw, and the transaction opened in
                // handle then rolls back.
                return "UPDATE OR ABORT `notegroups` SET `uuid` = ?,`title` = ?,`image` = ?,`image_type` = ?,`description` = ?,`order` = ?,`pinned` = ?,`latest_note_type` = ?,`latest_note_text` = ?,`createdAt` = ?,`updatedAt` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, NoteGroup entity) {
                bindGroup(statement, entity);
                statement.bindLong(13, entity.rowId);
            }
        };
        // Only rowId is bound, so a group is deleted by its id whatever its other fields hold.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<NoteGroup>(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `notegroups` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, NoteGroup entity) {
                statement.bindLong(1, entity.rowId);
            }
        };
    }

    /** Positions 1 to 12 follow the column list of the insert and the SET list of the update. */
    static void bindGroup(SupportSQLiteStatement statement, NoteGroup entity) {
        // uuid and title are bound without a null check, so both must be non-null. The nullable
        // fields bind NULL instead.
        statement.bindString(1, entity.uuid);
        statement.bindString(2, entity.title);
        if (entity.image == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.image);
        }
        if (entity.imageType == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, entity.imageType);
        }
        if (entity.description == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.description);
        }
        if (entity.order == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, entity.order);
        }
        // pinned is stored as 1 or 0.
        statement.bindLong(7, entity.pinned ? 1 : 0);
        if (entity.latestNoteType == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, entity.latestNoteType);
        }
        if (entity.latestNoteText == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.latestNoteText);
        }
        statement.bindLong(10, entity.createdAt);
        statement.bindLong(11, entity.updatedAt);
        statement.bindLong(12, entity.rowId);
    }

    /** Reads every row of the cursor into a NoteGroup, rowId from the id column. */
    static List<NoteGroup> readGroups(Cursor cursor) {
        // Indexes are looked up by name once per cursor, so SELECT * works in any column order. A
        // missing column throws before any row is read.
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
        final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(cursor, "image_type");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
        final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(cursor, "pinned");
        final int _cursorIndexOfLatestNoteType = CursorUtil.getColumnIndexOrThrow(cursor, "latest_note_type");
        final int _cursorIndexOfLatestNoteText = CursorUtil.getColumnIndexOrThrow(cursor, "latest_note_text");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final List<NoteGroup> _result = new ArrayList<NoteGroup>(cursor.getCount());
        while (cursor.moveToNext()) {
            // Any pinned value other than 0 reads as true. The nullable fields become null only
            // when the stored value is SQL NULL.
            final NoteGroup _item = new NoteGroup(cursor.getString(_cursorIndexOfUuid),
                    cursor.getString(_cursorIndexOfTitle),
                    cursor.isNull(_cursorIndexOfImage) ? null : cursor.getString(_cursorIndexOfImage),
                    cursor.isNull(_cursorIndexOfImageType) ? null : cursor.getInt(_cursorIndexOfImageType),
                    cursor.isNull(_cursorIndexOfDescription) ? null : cursor.getString(_cursorIndexOfDescription),
                    cursor.isNull(_cursorIndexOfOrder) ? null : cursor.getLong(_cursorIndexOfOrder),
                    cursor.getInt(_cursorIndexOfPinned) != 0,
                    cursor.isNull(_cursorIndexOfLatestNoteType) ? null : cursor.getInt(_cursorIndexOfLatestNoteType),
                    cursor.isNull(_cursorIndexOfLatestNoteText) ? null : cursor.getString(_cursorIndexOfLatestNoteText),
                    cursor.getLong(_cursorIndexOfCreatedAt),
                    cursor.getLong(_cursorIndexOfUpdatedAt));
            // rowId is not a constructor argument, so it is set here. The update and delete
            // adapters bind it in their WHERE, which lets groups read here be written back.
            _item.rowId = cursor.getLong(_cursorIndexOfId);
            _result.add(_item);
        }
        return _result;
    }

    /** Runs a one-shot query and reads its rows as groups; the statement is released after. */
    private Object queryGroups(final RoomSQLiteQuery _statement, final boolean first, final Continuation<?> unused) {
        // false runs the query outside a transaction. first picks a single group instead of the
        // whole list.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                final Cursor _cursor = database.query(_statement);
                try {
                    final List<NoteGroup> _result = readGroups(_cursor);
                    // A single-row lookup returns the first row, or null when nothing matched. For
                    // example, getNoteGroupById with an unknown id yields null.
                    if (first) {
                        return _result.isEmpty() ? null : _result.get(0);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released in finally, so the pooled statement goes back to Room's pool after
                    // every call, including on errors; it must not be used afterwards.
                    _statement.release();
                }
            }
        }, (Continuation<Object>) unused);
    }

    /** Runs a one-shot query whose first column of the first row is a number, or null. */
    private Object queryNumber(final SupportSQLiteQuery _statement, final boolean asLong, final Continuation<?> unused) {
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                final Cursor _cursor = database.query(_statement);
                try {
                    // No row, or NULL in the first column, gives null. MAX over an empty table
                    // returns one row holding NULL, while COUNT(*) on an empty table returns 0.
                    if (!_cursor.moveToFirst() || _cursor.isNull(0)) {
                        return null;
                    }
                    // asLong chooses Long or Integer so the boxed value matches the type the
                    // caller's continuation expects: Long for getNextGroupId, Integer otherwise.
                    return asLong ? (Object) _cursor.getLong(0) : (Object) _cursor.getInt(0);
                } finally {
                    _cursor.close();
                    // Only Room's pooled queries can be released; any other SupportSQLiteQuery
                    // stays with its caller.
                    if (_statement instanceof RoomSQLiteQuery) {
                        ((RoomSQLiteQuery) _statement).release();
                    }
                }
            }
        }, (Continuation<Object>) unused);
    }

    @Override
    public final Flow<List<NoteGroup>> observeNoteGroups() {
        // Acquired once and reused every time the flow runs its query again, so it is released in
        // finalize rather than after each query. `order` IS NULL is 0 for groups that have an
        // order, so those come first in ascending order, then the rest by id. For example, ids 1,
        // 2 and 3 with orders 2, null and 1 list as 3, 1, 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM notegroups ORDER BY `order` IS NULL, `order` ASC, id ASC", 0);
        // The callable runs again whenever Room's invalidation tracker reports a change to
        // notegroups; false means it is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(database, false, new String[]{"notegroups"}, new Callable<List<NoteGroup>>() {
            @Override
            public List<NoteGroup> call() throws Exception {
                final Cursor _cursor = database.query(_statement);
                try {
                    return readGroups(_cursor);
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public final Object getAllNoteGroups(final Continuation<? super List<NoteGroup>> unused) {
        // Uses the same ordering as observeNoteGroups, read once.
        return queryGroups(RoomSQLiteQuery.acquire("SELECT * FROM notegroups ORDER BY `order` IS NULL, `order` ASC, id ASC", 0), false, unused);
    }

    @Override
    public final Object getNoteGroupsSnapshot(final Continuation<? super List<NoteGroup>> unused) {
        // Lists the newest group first by createdAt, whatever their order values.
        return queryGroups(RoomSQLiteQuery.acquire("SELECT * FROM notegroups ORDER BY createdAt DESC", 0), false, unused);
    }

    @Override
    public final Object getNoteGroupById(final long id, final Continuation<? super NoteGroup> unused) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM notegroups WHERE id = ?", 1);
        _statement.bindLong(1, id);
        return queryGroups(_statement, true, unused);
    }

    @Override
    public final Object getNoteGroupByUuid(final String uuid, final Continuation<? super NoteGroup> unused) {
        // If several groups share a uuid, LIMIT 1 returns just one of them.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM notegroups WHERE uuid = ? LIMIT 1", 1);
        _statement.bindString(1, uuid);
        return queryGroups(_statement, true, unused);
    }

    @Override
    public final Object getNoteGroupCount(final Continuation<? super Integer> unused) {
        // Boxed as Integer. COUNT(*) is never NULL, so an empty table gives 0.
        return queryNumber(RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM notegroups", 0), false, unused);
    }

    @Override
    public final Object getNextGroupId(final Continuation<? super Long> unused) {
        // Gives the largest order value, or null when there are no groups or none has an order.
        // For example, orders 1, 4 and null give 4.
        return queryNumber(RoomSQLiteQuery.acquire("SELECT MAX(`order`) FROM notegroups", 0), true, unused);
    }

    @Override
    public final Object executeRawQuery(final SupportSQLiteQuery query, final Continuation<? super Integer> unused) {
        // Returns the first column of the first row of the caller's query as an Integer, or null
        // when there is no row or the value is NULL.
        return queryNumber(query, false, unused);
    }

    @Override
    public final Object insertNoteGroup(final NoteGroup group, final Continuation<? super Long> unused) {
        // true runs the work on Room's transaction executor. The begin and end calls inside make
        // the insert atomic.
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                database.beginTransaction();
                try {
                    // The new row's id, or -1 when OR IGNORE skipped the row.
                    final Long _result = insertionAdapter.insertAndReturnId(group);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, unused);
    }

    @Override
    public final Object updateNoteGroup(final NoteGroup group, final Continuation<? super Unit> unused) {
        return handle(updateAdapter, java.util.Collections.singletonList(group), unused);
    }

    @Override
    public final Object updateNoteGroups(final List<NoteGroup> newGroups, final Continuation<? super Unit> unused) {
        // Every group in the list is updated by its rowId, all within the one transaction in
        // handle.
        return handle(updateAdapter, newGroups, unused);
    }

    @Override
    public final Object deleteNoteGroup(final NoteGroup group, final Continuation<? super Unit> unused) {
        return handle(deletionAdapter, java.util.Collections.singletonList(group), unused);
    }

    /** Updates or deletes the groups in one transaction. */
    private Object handle(final EntityDeletionOrUpdateAdapter<NoteGroup> adapter, final List<NoteGroup> groups,
                          final Continuation<? super Unit> unused) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // Runs the statement once per group. If one throws, setTransactionSuccessful
                    // is skipped and endTransaction rolls back every earlier row of the call. An
                    // empty list commits an empty transaction.
                    adapter.handleMultiple(groups);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, unused);
    }

    /** The default body, run in one transaction as its @Transaction asks. */
    @Override
    public final Object addNoteGroupWithTimestamp(final NoteGroup group, final Continuation<? super Long> unused) {
        // withTransaction wraps the interface's default body, so every DAO call it makes joins one
        // transaction, and a failure rolls all of them back.
        return RoomDatabaseKt.withTransaction(database,
                (continuation) -> NoteGroupDao.DefaultImpls.addNoteGroupWithTimestamp(NoteGroupDaoImpl.this, group, continuation),
                unused);
    }
}
