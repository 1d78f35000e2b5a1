/*
 * Reads and writes rows of the notes table as Note objects, and runs one search that joins notes
 * with notegroups. Each query binds its arguments to a d0_2 statement on the calling thread. It
 * then hands e_2.c a fresh CancellationSignal and a Callable that opens a cursor through
 * database.m, maps the rows, and closes the cursor. Each write hands e_2.d a Callable that runs
 * its statement after database.c, calls database.n on success and calls database.k in a finally.
 * observeNotesByGroup instead returns a Flow built by e_2.b. deleteNotes compiles its own
 * statement because its SQL depends on the list size; the other writes use the adapters and
 * statement holders.
 */
package app.notes;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.adapter.b0_2;
import app.adapter.d0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import a6.e_2;

import j1.b_2;

import l1.g_2;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Data access for the notes table. Each method hands its last argument on to e_2.c, e_2.d or
 * NoteDao.DefaultImpls without reading it. The adapters and statement holders are created once
 * in the constructor and shared by every call on this instance.
 */
public final class NoteDaoImpl implements NoteDao {
    /**
     * Passed to every e_2 call. Its m returns the Cursor for each query, and c, n and k bracket
     * each write; the four helpers below were built on this same instance.
     */
    public final b0_2 database;

    /**
     * Used only by insertNote; the SQL and the per-field binding live in NoteInsertAdapter.
     */
    public final NoteInsertAdapter insertionAdapter;

    /**
     * Used only by updateNoteRow, which passes the whole Note to its f.
     */
    public final NoteUpdateAdapter updateAdapter;

    /**
     * Used only by deleteNoteById; its SQL matches rows on group_id.
     */
    public final NoteDeleteByGroupStatement deleteByGroupStatement;

    /**
     * Used only by setSyncState; its SQL has two placeholders, the new selected value first and
     * the current one second.
     */
    public final NoteUpdateSelectedStatement updateSelectedStatement;

    /**
     * Every helper receives the same database, so every statement this DAO runs is tied to one
     * b0_2.
     */
    public NoteDaoImpl(b0_2 database) {
        this.database = database;
        this.insertionAdapter = new NoteInsertAdapter(database);
        // Created and discarded; has no effect.
        new AtomicBoolean(false);
        this.updateAdapter = new NoteUpdateAdapter(database);
        this.deleteByGroupStatement = new NoteDeleteByGroupStatement(database);
        this.updateSelectedStatement = new NoteUpdateSelectedStatement(database);
    }

    /**
     * Inserts one note through insertionAdapter. The adapter's SQL is INSERT OR IGNORE, so a row
     * that breaks a uniqueness constraint is dropped without an error and this still returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object insertNote(final Note note, final Continuation<? super Unit> unused) {
        // The Callable holds the whole write: the statement is taken, bound and run only when it
        // is called, not when insertNote returns.
        return e_2.d(database, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // c comes before the statement is taken; if any later step throws, n is skipped
                // and control goes straight to k in the outer finally.
                database.c();
                try {
                    // a hands out the adapter's statement; the inner finally gives it back through
                    // d whether or not binding or S throws, and always before k runs.
                    final g_2 _stmt = insertionAdapter.a();
                    try {
                        // e passes each Note field to _stmt at the position of its placeholder in
                        // NoteInsertAdapter's SQL, 1 to 16, with rowId last.
                        insertionAdapter.e(_stmt, note);
                        _stmt.S();
                    } finally {
                        insertionAdapter.d(_stmt);
                    }
                    // Reached only when S returned normally and d has already run, so a failed
                    // insert never reaches n.
                    database.n();
                    return Unit.INSTANCE;
                } finally {
                    database.k();
                }
            }
        }, unused);
    }

    /**
     * Looks up a note by its id column. The id is bound before the Callable is built, so the
     * Callable only reads; the result is null when no row matches.
     */
    @Override
    public final Object getNote(final long id, final Continuation<? super Note> unused) {
        final String _sql = "SELECT * FROM notes WHERE id = ?";
        // The count passed to d matches the number of ? in _sql: 1 here, and 0 in the queries that
        // have no placeholders.
        final d0_2 _statement = d0_2.d(_sql, 1);
        int _argIndex = 1;
        _statement.H(_argIndex, id);
        // A new signal for each call, so cancelling one call's signal has no effect on another
        // call on this DAO.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return e_2.c(database, _cancellationSignal, new Callable<Note>() {
            @Override
            public Note call() throws Exception {
                final Cursor _cursor = database.m(_statement);
                try {
                    // Column positions are looked up by name once, before any row is read. The
                    // code therefore does not depend on the column order that SELECT * produces.
                    final int _cursorIndexOfUuid = b_2.a(_cursor, "uuid");
                    final int _cursorIndexOfText = b_2.a(_cursor, "text");
                    final int _cursorIndexOfGroupId = b_2.a(_cursor, "group_id");
                    final int _cursorIndexOfGroupUuid = b_2.a(_cursor, "group_uuid");
                    final int _cursorIndexOfNoteType = b_2.a(_cursor, "note_type");
                    final int _cursorIndexOfMedia = b_2.a(_cursor, "media");
                    final int _cursorIndexOfSelected = b_2.a(_cursor, "selected");
                    final int _cursorIndexOfLatitude = b_2.a(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = b_2.a(_cursor, "longitude");
                    final int _cursorIndexOfCreatedAt = b_2.a(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = b_2.a(_cursor, "updatedAt");
                    final int _cursorIndexOfSiteName = b_2.a(_cursor, "site_name");
                    final int _cursorIndexOfLinkTitle = b_2.a(_cursor, "link_title");
                    final int _cursorIndexOfLinkImage = b_2.a(_cursor, "link_image");
                    final int _cursorIndexOfLinkDescription = b_2.a(_cursor, "link_description");
                    final int _cursorIndexOfId = b_2.a(_cursor, "id");
                    final Note _result;
                    // Only the first row is read; an empty result leaves _result null instead of
                    // throwing.
                    if (_cursor.moveToFirst()) {
                        final String _tmpUuid;
                        // Each text column is tested with isNull first so that a SQL NULL becomes
                        // a Java null; numeric columns are read directly with no such test.
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        final long _tmpGroupId;
                        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                        final String _tmpGroupUuid;
                        if (_cursor.isNull(_cursorIndexOfGroupUuid)) {
                            _tmpGroupUuid = null;
                        } else {
                            _tmpGroupUuid = _cursor.getString(_cursorIndexOfGroupUuid);
                        }
                        final int _tmpNoteType;
                        _tmpNoteType = _cursor.getInt(_cursorIndexOfNoteType);
                        final String _tmpMedia;
                        if (_cursor.isNull(_cursorIndexOfMedia)) {
                            _tmpMedia = null;
                        } else {
                            _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
                        }
                        final boolean _tmpSelected;
                        final int _tmp;
                        // selected is stored as an integer: 0 maps to false and any other value,
                        // for example 1 or 2, maps to true.
                        _tmp = _cursor.getInt(_cursorIndexOfSelected);
                        _tmpSelected = _tmp != 0;
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final String _tmpSiteName;
                        if (_cursor.isNull(_cursorIndexOfSiteName)) {
                            _tmpSiteName = null;
                        } else {
                            _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
                        }
                        final String _tmpLinkTitle;
                        if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
                            _tmpLinkTitle = null;
                        } else {
                            _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
                        }
                        final String _tmpLinkImage;
                        if (_cursor.isNull(_cursorIndexOfLinkImage)) {
                            _tmpLinkImage = null;
                        } else {
                            _tmpLinkImage = _cursor.getString(_cursorIndexOfLinkImage);
                        }
                        final String _tmpLinkDescription;
                        if (_cursor.isNull(_cursorIndexOfLinkDescription)) {
                            _tmpLinkDescription = null;
                        } else {
                            _tmpLinkDescription = _cursor.getString(_cursorIndexOfLinkDescription);
                        }
                        // The constructor takes the fifteen data columns in this order; id is not
                        // among them.
                        _result = new Note(_tmpUuid,_tmpText,_tmpGroupId,_tmpGroupUuid,_tmpNoteType,_tmpMedia,_tmpSelected,_tmpLatitude,_tmpLongitude,_tmpCreatedAt,_tmpUpdatedAt,_tmpSiteName,_tmpLinkTitle,_tmpLinkImage,_tmpLinkDescription);
                        final long _tmpRowId;
                        // id is read last and placed on rowId after construction, so the returned
                        // Note carries the row's id. The insert and update adapters bind that id
                        // at placeholders 16 and 17.
                        _tmpRowId = _cursor.getLong(_cursorIndexOfId);
                        _result.rowId = _tmpRowId;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Runs on every exit from the try, including an exception while mapping: the
                    // cursor is closed first, then e is called on the statement that was built
                    // outside the Callable.
                    _cursor.close();
                    _statement.e();
                }
            }
        }, unused);
    }

    /**
     * Stamps the note, then delegates the write to updateNoteRow with the same Continuation.
     */
    @Override
    public final Object updateNote(final Note note, final Continuation<? super Unit> unused) {
        // The caller's Note is changed here, before the write, so it keeps the new updatedAt even
        // if the write later throws; the value is milliseconds from System.currentTimeMillis.
        note.updatedAt = System.currentTimeMillis();
        final Object _result = updateNoteRow(note, unused);
        // If updateNoteRow suspends, the COROUTINE_SUSPENDED marker is returned unchanged. Any
        // finished result is replaced by Unit.INSTANCE.
        return _result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : _result;
    }

    /**
     * Writes the note as the caller left it, without touching updatedAt. updateAdapter.f runs
     * between c and n, with k in a finally.
     */
    public final Object updateNoteRow(final Note note, final Continuation<? super Unit> unused) {
        return e_2.d(database, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.c();
                try {
                    // f receives the whole Note; if it throws, n is skipped and control goes to k.
                    updateAdapter.f(note);
                    database.n();
                    return Unit.INSTANCE;
                } finally {
                    database.k();
                }
            }
        }, unused);
    }

    /**
     * The logic lives in NoteDao.DefaultImpls. This method only forwards the note and the last
     * argument, with this DAO as receiver.
     */
    @Override
    public final Object checkUUIDAndAddNote(final Note note, final Continuation<? super Unit> unused) {
        return NoteDao.DefaultImpls.checkUUIDAndAddNote(this, note, unused);
    }

    /**
     * Uses the same row mapping as getNote, but matches on the uuid text column. If several rows
     * share a uuid, the first the cursor returns is used; no match gives null.
     */
    @Override
    public final Object getNoteByUuid(final String uuid, final Continuation<? super Note> unused) {
        final String _sql = "SELECT * FROM notes WHERE uuid == ?";
        final d0_2 _statement = d0_2.d(_sql, 1);
        int _argIndex = 1;
        // A null uuid sends position 1 to v instead of n.
        if (uuid == null) {
            _statement.v(_argIndex);
        } else {
            _statement.n(_argIndex, uuid);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return e_2.c(database, _cancellationSignal, new Callable<Note>() {
            @Override
            public Note call() throws Exception {
                // The binding was done before the Callable, so this only reads. The mapping below
                // is field for field the same as in the other Note queries, so a column change
                // must be made in every copy.
                final Cursor _cursor = database.m(_statement);
                try {
                    final int _cursorIndexOfUuid = b_2.a(_cursor, "uuid");
                    final int _cursorIndexOfText = b_2.a(_cursor, "text");
                    final int _cursorIndexOfGroupId = b_2.a(_cursor, "group_id");
                    final int _cursorIndexOfGroupUuid = b_2.a(_cursor, "group_uuid");
                    final int _cursorIndexOfNoteType = b_2.a(_cursor, "note_type");
                    final int _cursorIndexOfMedia = b_2.a(_cursor, "media");
                    final int _cursorIndexOfSelected = b_2.a(_cursor, "selected");
                    final int _cursorIndexOfLatitude = b_2.a(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = b_2.a(_cursor, "longitude");
                    final int _cursorIndexOfCreatedAt = b_2.a(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = b_2.a(_cursor, "updatedAt");
                    final int _cursorIndexOfSiteName = b_2.a(_cursor, "site_name");
                    final int _cursorIndexOfLinkTitle = b_2.a(_cursor, "link_title");
                    final int _cursorIndexOfLinkImage = b_2.a(_cursor, "link_image");
                    final int _cursorIndexOfLinkDescription = b_2.a(_cursor, "link_description");
                    final int _cursorIndexOfId = b_2.a(_cursor, "id");
                    final Note _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        final long _tmpGroupId;
                        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                        final String _tmpGroupUuid;
                        if (_cursor.isNull(_cursorIndexOfGroupUuid)) {
                            _tmpGroupUuid = null;
                        } else {
                            _tmpGroupUuid = _cursor.getString(_cursorIndexOfGroupUuid);
                        }
                        final int _tmpNoteType;
                        _tmpNoteType = _cursor.getInt(_cursorIndexOfNoteType);
                        final String _tmpMedia;
                        if (_cursor.isNull(_cursorIndexOfMedia)) {
                            _tmpMedia = null;
                        } else {
                            _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
                        }
                        final boolean _tmpSelected;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSelected);
                        _tmpSelected = _tmp != 0;
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final String _tmpSiteName;
                        if (_cursor.isNull(_cursorIndexOfSiteName)) {
                            _tmpSiteName = null;
                        } else {
                            _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
                        }
                        final String _tmpLinkTitle;
                        if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
                            _tmpLinkTitle = null;
                        } else {
                            _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
                        }
                        final String _tmpLinkImage;
                        if (_cursor.isNull(_cursorIndexOfLinkImage)) {
                            _tmpLinkImage = null;
                        } else {
                            _tmpLinkImage = _cursor.getString(_cursorIndexOfLinkImage);
                        }
                        final String _tmpLinkDescription;
                        if (_cursor.isNull(_cursorIndexOfLinkDescription)) {
                            _tmpLinkDescription = null;
                        } else {
                            _tmpLinkDescription = _cursor.getString(_cursorIndexOfLinkDescription);
                        }
                        _result = new Note(_tmpUuid,_tmpText,_tmpGroupId,_tmpGroupUuid,_tmpNoteType,_tmpMedia,_tmpSelected,_tmpLatitude,_tmpLongitude,_tmpCreatedAt,_tmpUpdatedAt,_tmpSiteName,_tmpLinkTitle,_tmpLinkImage,_tmpLinkDescription);
                        final long _tmpRowId;
                        _tmpRowId = _cursor.getLong(_cursorIndexOfId);
                        _result.rowId = _tmpRowId;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.e();
                }
            }
        }, unused);
    }

    /**
     * Returns every row of notes as a Note list, in whatever order SQLite yields because the SQL
     * has no ORDER BY. An empty table gives an empty list, never null.
     */
    @Override
    public final Object getAllNotes(final Continuation<? super List<Note>> unused) {
        final String _sql = "SELECT * FROM notes";
        // 0 because _sql has no placeholders, so nothing is bound.
        final d0_2 _statement = d0_2.d(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return e_2.c(database, _cancellationSignal, new Callable<List<Note>>() {
            @Override
            public List<Note> call() throws Exception {
                final Cursor _cursor = database.m(_statement);
                try {
                    final int _cursorIndexOfUuid = b_2.a(_cursor, "uuid");
                    final int _cursorIndexOfText = b_2.a(_cursor, "text");
                    final int _cursorIndexOfGroupId = b_2.a(_cursor, "group_id");
                    final int _cursorIndexOfGroupUuid = b_2.a(_cursor, "group_uuid");
                    final int _cursorIndexOfNoteType = b_2.a(_cursor, "note_type");
                    final int _cursorIndexOfMedia = b_2.a(_cursor, "media");
                    final int _cursorIndexOfSelected = b_2.a(_cursor, "selected");
                    final int _cursorIndexOfLatitude = b_2.a(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = b_2.a(_cursor, "longitude");
                    final int _cursorIndexOfCreatedAt = b_2.a(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = b_2.a(_cursor, "updatedAt");
                    final int _cursorIndexOfSiteName = b_2.a(_cursor, "site_name");
                    final int _cursorIndexOfLinkTitle = b_2.a(_cursor, "link_title");
                    final int _cursorIndexOfLinkImage = b_2.a(_cursor, "link_image");
                    final int _cursorIndexOfLinkDescription = b_2.a(_cursor, "link_description");
                    final int _cursorIndexOfId = b_2.a(_cursor, "id");
                    // Sized from getCount so that the list does not need to grow while the loop
                    // adds one Note per row.
                    final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // one and the loop ends after the last row; with no rows the body never runs.
                    while (_cursor.moveToNext()) {
                        final Note _item;
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        final long _tmpGroupId;
                        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                        final String _tmpGroupUuid;
                        if (_cursor.isNull(_cursorIndexOfGroupUuid)) {
                            _tmpGroupUuid = null;
                        } else {
                            _tmpGroupUuid = _cursor.getString(_cursorIndexOfGroupUuid);
                        }
                        final int _tmpNoteType;
                        _tmpNoteType = _cursor.getInt(_cursorIndexOfNoteType);
                        final String _tmpMedia;
                        if (_cursor.isNull(_cursorIndexOfMedia)) {
                            _tmpMedia = null;
                        } else {
                            _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
                        }
                        final boolean _tmpSelected;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSelected);
                        _tmpSelected = _tmp != 0;
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final String _tmpSiteName;
                        if (_cursor.isNull(_cursorIndexOfSiteName)) {
                            _tmpSiteName = null;
                        } else {
                            _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
                        }
                        final String _tmpLinkTitle;
                        if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
                            _tmpLinkTitle = null;
                        } else {
                            _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
                        }
                        final String _tmpLinkImage;
                        if (_cursor.isNull(_cursorIndexOfLinkImage)) {
                            _tmpLinkImage = null;
                        } else {
                            _tmpLinkImage = _cursor.getString(_cursorIndexOfLinkImage);
                        }
                        final String _tmpLinkDescription;
                        if (_cursor.isNull(_cursorIndexOfLinkDescription)) {
                            _tmpLinkDescription = null;
                        } else {
                            _tmpLinkDescription = _cursor.getString(_cursorIndexOfLinkDescription);
                        }
                        _item = new Note(_tmpUuid,_tmpText,_tmpGroupId,_tmpGroupUuid,_tmpNoteType,_tmpMedia,_tmpSelected,_tmpLatitude,_tmpLongitude,_tmpCreatedAt,_tmpUpdatedAt,_tmpSiteName,_tmpLinkTitle,_tmpLinkImage,_tmpLinkDescription);
                        final long _tmpRowId;
                        _tmpRowId = _cursor.getLong(_cursorIndexOfId);
                        _item.rowId = _tmpRowId;
                        // One Note per row, added in the cursor's row order.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.e();
                }
            }
        }, unused);
    }

    /**
     * Lists notes whose uuid is exactly the empty string. A NULL uuid does not match, because
     * comparing NULL with == is never true in SQL.
     */
    @Override
    public final Object getUnsyncedNotes(final Continuation<? super List<Note>> unused) {
        final String _sql = "SELECT * FROM notes WHERE uuid == ''";
        final d0_2 _statement = d0_2.d(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return e_2.c(database, _cancellationSignal, new Callable<List<Note>>() {
            @Override
            public List<Note> call() throws Exception {
                final Cursor _cursor = database.m(_statement);
                try {
                    final int _cursorIndexOfUuid = b_2.a(_cursor, "uuid");
                    final int _cursorIndexOfText = b_2.a(_cursor, "text");
                    final int _cursorIndexOfGroupId = b_2.a(_cursor, "group_id");
                    final int _cursorIndexOfGroupUuid = b_2.a(_cursor, "group_uuid");
                    final int _cursorIndexOfNoteType = b_2.a(_cursor, "note_type");
                    final int _cursorIndexOfMedia = b_2.a(_cursor, "media");
                    final int _cursorIndexOfSelected = b_2.a(_cursor, "selected");
                    final int _cursorIndexOfLatitude = b_2.a(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = b_2.a(_cursor, "longitude");
                    final int _cursorIndexOfCreatedAt = b_2.a(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = b_2.a(_cursor, "updatedAt");
                    final int _cursorIndexOfSiteName = b_2.a(_cursor, "site_name");
                    final int _cursorIndexOfLinkTitle = b_2.a(_cursor, "link_title");
                    final int _cursorIndexOfLinkImage = b_2.a(_cursor, "link_image");
                    final int _cursorIndexOfLinkDescription = b_2.a(_cursor, "link_description");
                    final int _cursorIndexOfId = b_2.a(_cursor, "id");
                    final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Note _item;
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        final long _tmpGroupId;
                        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                        final String _tmpGroupUuid;
                        if (_cursor.isNull(_cursorIndexOfGroupUuid)) {
                            _tmpGroupUuid = null;
                        } else {
                            _tmpGroupUuid = _cursor.getString(_cursorIndexOfGroupUuid);
                        }
                        final int _tmpNoteType;
                        _tmpNoteType = _cursor.getInt(_cursorIndexOfNoteType);
                        final String _tmpMedia;
                        if (_cursor.isNull(_cursorIndexOfMedia)) {
                            _tmpMedia = null;
                        } else {
                            _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
                        }
                        final boolean _tmpSelected;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSelected);
                        _tmpSelected = _tmp != 0;
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final String _tmpSiteName;
                        if (_cursor.isNull(_cursorIndexOfSiteName)) {
                            _tmpSiteName = null;
                        } else {
                            _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
                        }
                        final String _tmpLinkTitle;
                        if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
                            _tmpLinkTitle = null;
                        } else {
                            _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
                        }
                        final String _tmpLinkImage;
                        if (_cursor.isNull(_cursorIndexOfLinkImage)) {
                            _tmpLinkImage = null;
                        } else {
                            _tmpLinkImage = _cursor.getString(_cursorIndexOfLinkImage);
                        }
                        final String _tmpLinkDescription;
                        if (_cursor.isNull(_cursorIndexOfLinkDescription)) {
                            _tmpLinkDescription = null;
                        } else {
                            _tmpLinkDescription = _cursor.getString(_cursorIndexOfLinkDescription);
                        }
                        _item = new Note(_tmpUuid,_tmpText,_tmpGroupId,_tmpGroupUuid,_tmpNoteType,_tmpMedia,_tmpSelected,_tmpLatitude,_tmpLongitude,_tmpCreatedAt,_tmpUpdatedAt,_tmpSiteName,_tmpLinkTitle,_tmpLinkImage,_tmpLinkDescription);
                        final long _tmpRowId;
                        _tmpRowId = _cursor.getLong(_cursorIndexOfId);
                        _item.rowId = _tmpRowId;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.e();
                }
            }
        }, unused);
    }

    /**
     * Same shape as getUnsyncedNotes, but tests group_uuid against the empty string; rows whose
     * group_uuid is NULL are left out.
     */
    @Override
    public final Object getPendingNotes(final Continuation<? super List<Note>> unused) {
        final String _sql = "SELECT * FROM notes WHERE group_uuid == ''";
        final d0_2 _statement = d0_2.d(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return e_2.c(database, _cancellationSignal, new Callable<List<Note>>() {
            @Override
            public List<Note> call() throws Exception {
                final Cursor _cursor = database.m(_statement);
                try {
                    final int _cursorIndexOfUuid = b_2.a(_cursor, "uuid");
                    final int _cursorIndexOfText = b_2.a(_cursor, "text");
                    final int _cursorIndexOfGroupId = b_2.a(_cursor, "group_id");
                    final int _cursorIndexOfGroupUuid = b_2.a(_cursor, "group_uuid");
                    final int _cursorIndexOfNoteType = b_2.a(_cursor, "note_type");
                    final int _cursorIndexOfMedia = b_2.a(_cursor, "media");
                    final int _cursorIndexOfSelected = b_2.a(_cursor, "selected");
                    final int _cursorIndexOfLatitude = b_2.a(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = b_2.a(_cursor, "longitude");
                    final int _cursorIndexOfCreatedAt = b_2.a(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = b_2.a(_cursor, "updatedAt");
                    final int _cursorIndexOfSiteName = b_2.a(_cursor, "site_name");
                    final int _cursorIndexOfLinkTitle = b_2.a(_cursor, "link_title");
                    final int _cursorIndexOfLinkImage = b_2.a(_cursor, "link_image");
                    final int _cursorIndexOfLinkDescription = b_2.a(_cursor, "link_description");
                    final int _cursorIndexOfId = b_2.a(_cursor, "id");
                    final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
                    // When no row has an empty group_uuid, the loop body never runs and the empty
                    // list is returned.
                    while (_cursor.moveToNext()) {
                        final Note _item;
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        final long _tmpGroupId;
                        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                        final String _tmpGroupUuid;
                        if (_cursor.isNull(_cursorIndexOfGroupUuid)) {
                            _tmpGroupUuid = null;
                        } else {
                            _tmpGroupUuid = _cursor.getString(_cursorIndexOfGroupUuid);
                        }
                        final int _tmpNoteType;
                        _tmpNoteType = _cursor.getInt(_cursorIndexOfNoteType);
                        final String _tmpMedia;
                        if (_cursor.isNull(_cursorIndexOfMedia)) {
                            _tmpMedia = null;
                        } else {
                            _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
                        }
                        final boolean _tmpSelected;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSelected);
                        _tmpSelected = _tmp != 0;
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final String _tmpSiteName;
                        if (_cursor.isNull(_cursorIndexOfSiteName)) {
                            _tmpSiteName = null;
                        } else {
                            _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
                        }
                        final String _tmpLinkTitle;
                        if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
                            _tmpLinkTitle = null;
                        } else {
                            _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
                        }
                        final String _tmpLinkImage;
                        if (_cursor.isNull(_cursorIndexOfLinkImage)) {
                            _tmpLinkImage = null;
                        } else {
                            _tmpLinkImage = _cursor.getString(_cursorIndexOfLinkImage);
                        }
                        final String _tmpLinkDescription;
                        if (_cursor.isNull(_cursorIndexOfLinkDescription)) {
                            _tmpLinkDescription = null;
                        } else {
                            _tmpLinkDescription = _cursor.getString(_cursorIndexOfLinkDescription);
                        }
                        _item = new Note(_tmpUuid,_tmpText,_tmpGroupId,_tmpGroupUuid,_tmpNoteType,_tmpMedia,_tmpSelected,_tmpLatitude,_tmpLongitude,_tmpCreatedAt,_tmpUpdatedAt,_tmpSiteName,_tmpLinkTitle,_tmpLinkImage,_tmpLinkDescription);
                        final long _tmpRowId;
                        _tmpRowId = _cursor.getLong(_cursorIndexOfId);
                        _item.rowId = _tmpRowId;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.e();
                }
            }
        }, unused);
    }

    /**
     * Returns the note in group groupId with the largest createdAt, or null when the group has
     * none. Example: rows with createdAt 100 and 250 in that group give the 250 row; equal
     * createdAt values leave the choice to SQLite.
     */
    @Override
    public final Object getNoteById(final long groupId, final Continuation<? super Note> unused) {
        // LIMIT 1 leaves at most one row in the cursor, so the moveToFirst below reads the newest
        // note of the group.
        final String _sql = "SELECT * FROM notes WHERE group_id == ? ORDER BY createdAt DESC LIMIT 1";
        final d0_2 _statement = d0_2.d(_sql, 1);
        int _argIndex = 1;
        _statement.H(_argIndex, groupId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return e_2.c(database, _cancellationSignal, new Callable<Note>() {
            @Override
            public Note call() throws Exception {
                final Cursor _cursor = database.m(_statement);
                try {
                    final int _cursorIndexOfUuid = b_2.a(_cursor, "uuid");
                    final int _cursorIndexOfText = b_2.a(_cursor, "text");
                    final int _cursorIndexOfGroupId = b_2.a(_cursor, "group_id");
                    final int _cursorIndexOfGroupUuid = b_2.a(_cursor, "group_uuid");
                    final int _cursorIndexOfNoteType = b_2.a(_cursor, "note_type");
                    final int _cursorIndexOfMedia = b_2.a(_cursor, "media");
                    final int _cursorIndexOfSelected = b_2.a(_cursor, "selected");
                    final int _cursorIndexOfLatitude = b_2.a(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = b_2.a(_cursor, "longitude");
                    final int _cursorIndexOfCreatedAt = b_2.a(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = b_2.a(_cursor, "updatedAt");
                    final int _cursorIndexOfSiteName = b_2.a(_cursor, "site_name");
                    final int _cursorIndexOfLinkTitle = b_2.a(_cursor, "link_title");
                    final int _cursorIndexOfLinkImage = b_2.a(_cursor, "link_image");
                    final int _cursorIndexOfLinkDescription = b_2.a(_cursor, "link_description");
                    final int _cursorIndexOfId = b_2.a(_cursor, "id");
                    final Note _result;
                    // Fails only when the group has no rows, which gives null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        final long _tmpGroupId;
                        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                        final String _tmpGroupUuid;
                        if (_cursor.isNull(_cursorIndexOfGroupUuid)) {
                            _tmpGroupUuid = null;
                        } else {
                            _tmpGroupUuid = _cursor.getString(_cursorIndexOfGroupUuid);
                        }
                        final int _tmpNoteType;
                        _tmpNoteType = _cursor.getInt(_cursorIndexOfNoteType);
                        final String _tmpMedia;
                        if (_cursor.isNull(_cursorIndexOfMedia)) {
                            _tmpMedia = null;
                        } else {
                            _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
                        }
                        final boolean _tmpSelected;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSelected);
                        _tmpSelected = _tmp != 0;
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final String _tmpSiteName;
                        if (_cursor.isNull(_cursorIndexOfSiteName)) {
                            _tmpSiteName = null;
                        } else {
                            _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
                        }
                        final String _tmpLinkTitle;
                        if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
                            _tmpLinkTitle = null;
                        } else {
                            _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
                        }
                        final String _tmpLinkImage;
                        if (_cursor.isNull(_cursorIndexOfLinkImage)) {
                            _tmpLinkImage = null;
                        } else {
                            _tmpLinkImage = _cursor.getString(_cursorIndexOfLinkImage);
                        }
                        final String _tmpLinkDescription;
                        if (_cursor.isNull(_cursorIndexOfLinkDescription)) {
                            _tmpLinkDescription = null;
                        } else {
                            _tmpLinkDescription = _cursor.getString(_cursorIndexOfLinkDescription);
                        }
                        _result = new Note(_tmpUuid,_tmpText,_tmpGroupId,_tmpGroupUuid,_tmpNoteType,_tmpMedia,_tmpSelected,_tmpLatitude,_tmpLongitude,_tmpCreatedAt,_tmpUpdatedAt,_tmpSiteName,_tmpLinkTitle,_tmpLinkImage,_tmpLinkDescription);
                        final long _tmpRowId;
                        _tmpRowId = _cursor.getLong(_cursorIndexOfId);
                        _result.rowId = _tmpRowId;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.e();
                }
            }
        }, unused);
    }

    /**
     * Not a suspend method: it returns a Flow built by e_2.b from the table list and the Callable.
     * groupId is bound once here, so any run of call() uses the same value.
     */
    @Override
    public final kotlinx.coroutines.flow.Flow<List<Note>> observeNotesByGroup(final long groupId) {
        final String _sql = "SELECT * FROM notes WHERE group_id == ?";
        final d0_2 _statement = d0_2.d(_sql, 1);
        int _argIndex = 1;
        _statement.H(_argIndex, groupId);
        // The array names notes, the only table this query reads.
        return e_2.b(database, new String[]{"notes"}, new Callable<List<Note>>() {
            @Override
            public List<Note> call() throws Exception {
                // Each run of call() opens a new cursor from the same bound statement.
                final Cursor _cursor = database.m(_statement);
                try {
                    final int _cursorIndexOfUuid = b_2.a(_cursor, "uuid");
                    final int _cursorIndexOfText = b_2.a(_cursor, "text");
                    final int _cursorIndexOfGroupId = b_2.a(_cursor, "group_id");
                    final int _cursorIndexOfGroupUuid = b_2.a(_cursor, "group_uuid");
                    final int _cursorIndexOfNoteType = b_2.a(_cursor, "note_type");
                    final int _cursorIndexOfMedia = b_2.a(_cursor, "media");
                    final int _cursorIndexOfSelected = b_2.a(_cursor, "selected");
                    final int _cursorIndexOfLatitude = b_2.a(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = b_2.a(_cursor, "longitude");
                    final int _cursorIndexOfCreatedAt = b_2.a(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = b_2.a(_cursor, "updatedAt");
                    final int _cursorIndexOfSiteName = b_2.a(_cursor, "site_name");
                    final int _cursorIndexOfLinkTitle = b_2.a(_cursor, "link_title");
                    final int _cursorIndexOfLinkImage = b_2.a(_cursor, "link_image");
                    final int _cursorIndexOfLinkDescription = b_2.a(_cursor, "link_description");
                    final int _cursorIndexOfId = b_2.a(_cursor, "id");
                    final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Note _item;
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        final long _tmpGroupId;
                        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                        final String _tmpGroupUuid;
                        if (_cursor.isNull(_cursorIndexOfGroupUuid)) {
                            _tmpGroupUuid = null;
                        } else {
                            _tmpGroupUuid = _cursor.getString(_cursorIndexOfGroupUuid);
                        }
                        final int _tmpNoteType;
                        _tmpNoteType = _cursor.getInt(_cursorIndexOfNoteType);
                        final String _tmpMedia;
                        if (_cursor.isNull(_cursorIndexOfMedia)) {
                            _tmpMedia = null;
                        } else {
                            _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
                        }
                        final boolean _tmpSelected;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSelected);
                        _tmpSelected = _tmp != 0;
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final String _tmpSiteName;
                        if (_cursor.isNull(_cursorIndexOfSiteName)) {
                            _tmpSiteName = null;
                        } else {
                            _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
                        }
                        final String _tmpLinkTitle;
                        if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
                            _tmpLinkTitle = null;
                        } else {
                            _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
                        }
                        final String _tmpLinkImage;
                        if (_cursor.isNull(_cursorIndexOfLinkImage)) {
                            _tmpLinkImage = null;
                        } else {
                            _tmpLinkImage = _cursor.getString(_cursorIndexOfLinkImage);
                        }
                        final String _tmpLinkDescription;
                        if (_cursor.isNull(_cursorIndexOfLinkDescription)) {
                            _tmpLinkDescription = null;
                        } else {
                            _tmpLinkDescription = _cursor.getString(_cursorIndexOfLinkDescription);
                        }
                        _item = new Note(_tmpUuid,_tmpText,_tmpGroupId,_tmpGroupUuid,_tmpNoteType,_tmpMedia,_tmpSelected,_tmpLatitude,_tmpLongitude,_tmpCreatedAt,_tmpUpdatedAt,_tmpSiteName,_tmpLinkTitle,_tmpLinkImage,_tmpLinkDescription);
                        final long _tmpRowId;
                        _tmpRowId = _cursor.getLong(_cursorIndexOfId);
                        _item.rowId = _tmpRowId;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. Unlike the one-shot queries, call() does not
                    // call e on the statement, so _statement stays as bound for any later call().
                    _cursor.close();
                }
            }

            // e on the statement runs here instead, only when the garbage collector finalizes this
            // Callable. The JVM does not run that at any fixed time and may not run it at all.
            @Override
            public final void finalize() {
                _statement.e();
            }
        });
    }

    /**
     * Deletes every row whose id appears in ids. The SQL is built inside the Callable because the
     * placeholder count depends on the list size, so no shared statement holder fits.
     */
    @Override
    public final Object deleteNotes(final List<Long> ids, final Continuation<? super Unit> unused) {
        return e_2.d(database, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM notes where id in (");
                final int _inputSize = ids.size();
                // Writes one ? per id, with commas between them but not after the last: 3 ids give
                // (?,?,?), 1 id gives (?), and an empty list leaves in ().
                for (int _i = 0; _i < _inputSize; _i++) {
                    _stringBuilder.append("?");
                    if (_i < _inputSize - 1) {
                        _stringBuilder.append(",");
                    }
                }
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                // a and b are called before compileStatement. The statement is compiled and bound
                // before c, so only its execution sits inside the c, n, k block.
                database.a();
                database.b();
                // Wraps a freshly compiled statement, since the SQL text differs from one list
                // size to another.
                final g_2 _stmt = new g_2(database.compileStatement(_sql));
                int _argIndex = 1;
                // Positions start at 1 and advance once per element, nulls included, so each id
                // lands on the ? at its own list position; a null element goes to v instead of H.
                for (Long _item : ids) {
                    if (_item == null) {
                        _stmt.v(_argIndex);
                    } else {
                        _stmt.H(_argIndex, _item);
                    }
                    _argIndex++;
                }
                database.c();
                try {
                    // q runs the DELETE; if it throws, n is skipped and k still runs.
                    _stmt.q();
                    database.n();
                    return Unit.INSTANCE;
                } finally {
                    database.k();
                }
            }
        }, unused);
    }

    /**
     * Removes every note whose group_id equals groupId, as the SQL in NoteDeleteByGroupStatement
     * shows, not a single row by id. A group with no notes deletes nothing.
     */
    @Override
    public final Object deleteNoteById(final long groupId, final Continuation<? super Unit> unused) {
        return e_2.d(database, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Taken from the shared holder and bound before c. It is given back through d in
                // the finally after k, so it is returned even when q or n throws.
                final g_2 _stmt = deleteByGroupStatement.a();
                int _argIndex = 1;
                _stmt.H(_argIndex, groupId);
                database.c();
                try {
                    _stmt.q();
                    database.n();
                    return Unit.INSTANCE;
                } finally {
                    database.k();

                    deleteByGroupStatement.d(_stmt);
                }
            }
        }, unused);
    }

    /**
     * Rewrites the selected flag on every row that currently holds previousSelected. Example:
     * selected false with previousSelected true binds 0 then 1, giving SET selected=0 WHERE
     * selected = 1, which clears each selected row. Equal arguments rewrite the matching rows with
     * the same value.
     */
    @Override
    public final Object setSyncState(final boolean selected, final boolean previousSelected,
                               final Continuation<? super Unit> unused) {
        return e_2.d(database, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final g_2 _stmt = updateSelectedStatement.a();
                int _argIndex = 1;
                final int _tmp;
                // Booleans go in as 1 or 0, which matches how the queries read selected back,
                // where any non-zero value means true.
                _tmp = selected ? 1 : 0;
                _stmt.H(_argIndex, _tmp);
                // Position 2 is the WHERE value; swapping the two positions would reverse the
                // update.
                _argIndex = 2;
                final int _tmpPrevious;
                _tmpPrevious = previousSelected ? 1 : 0;
                _stmt.H(_argIndex, _tmpPrevious);
                database.c();
                try {
                    _stmt.q();
                    database.n();
                    return Unit.INSTANCE;
                } finally {
                    database.k();

                    // The holder gets its statement back after k, whether or not q threw.
                    updateSelectedStatement.d(_stmt);
                }
            }
        }, unused);
    }

    /**
     * Finds notes whose text contains query anywhere and joins each one to the group whose uuid
     * equals the note's group_uuid; a note with no such group is not returned. Example: query abc
     * builds the pattern %abc% and matches xabcx. SQLite's default LIKE also ignores ASCII case,
     * so xABCx matches too.
     */
    @Override
    public final Object searchNotes(final String query,
                              final Continuation<? super List<NoteDao.NoteSearchResult>> unused) {
        final String _sql = "SELECT notes.uuid AS uuid, notes.group_uuid AS groupUUID, notes.text AS text, notes.createdAt AS createdAt, notegroups.title AS groupTitle, notegroups.id AS groupId FROM notes, notegroups WHERE text LIKE '%' || ? || '%' AND notes.group_uuid = notegroups.uuid";
        final d0_2 _statement = d0_2.d(_sql, 1);
        int _argIndex = 1;
        // A null query sends position 1 to v instead of n.
        if (query == null) {
            _statement.v(_argIndex);
        } else {
            _statement.n(_argIndex, query);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return e_2.c(database, _cancellationSignal, new Callable<List<NoteDao.NoteSearchResult>>() {
            @Override
            public List<NoteDao.NoteSearchResult> call() throws Exception {
                // The cursor holds one row for each matching pair of note and group.
                final Cursor _cursor = database.m(_statement);
                try {
                    final List<NoteDao.NoteSearchResult> _result = new ArrayList<NoteDao.NoteSearchResult>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final NoteDao.NoteSearchResult _item;
                        final String _tmpUuid;
                        // Columns are read by position in the order of the SELECT list: 0 uuid, 1
                        // groupUUID, 2 text, 3 createdAt, 4 groupTitle, 5 groupId. Reordering that
                        // list means changing these numbers.
                        if (_cursor.isNull(0)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(0);
                        }
                        final String _tmpGroupUUID;
                        if (_cursor.isNull(1)) {
                            _tmpGroupUUID = null;
                        } else {
                            _tmpGroupUUID = _cursor.getString(1);
                        }
                        final String _tmpText;
                        if (_cursor.isNull(2)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(2);
                        }
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(3);
                        final String _tmpGroupTitle;
                        if (_cursor.isNull(4)) {
                            _tmpGroupTitle = null;
                        } else {
                            _tmpGroupTitle = _cursor.getString(4);
                        }
                        final long _tmpGroupId;
                        _tmpGroupId = _cursor.getLong(5);
                        // NoteSearchResult takes the six values in the same order as the SELECT
                        // list.
                        _item = new NoteDao.NoteSearchResult(_tmpUuid,_tmpGroupUUID,_tmpText,_tmpCreatedAt,_tmpGroupTitle,_tmpGroupId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.e();
                }
            }
        }, unused);
    }

    /**
     * Returns the number of rows in notes as an Integer. COUNT(*) yields exactly one row, so the
     * moveToFirst branch is taken: a table of 12 notes gives 12, and an empty table gives 0.
     */
    @Override
    public final Object getNoteCount(final Continuation<? super Integer> unused) {
        final String _sql = "SELECT COUNT(*) FROM notes";
        final d0_2 _statement = d0_2.d(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return e_2.c(database, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = database.m(_statement);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.e();
                }
            }
        }, unused);
    }
}
