/*
 * Room database implementation for the notes and notegroups tables. createOpenHelper builds a
 * RoomOpenHelper delegate at schema version 10. The delegate creates both tables on a fresh file,
 * checks the on-disk layout against the expected columns on later opens, and drops the tables when
 * Room rebuilds. onOpen keeps the database and starts the invalidation tracker, which watches both
 * tables. getAutoMigrations supplies the migration objects Room applies when upgrading older
 * files. The two DAO accessors each build one instance lazily and share it across threads through
 * volatile fields and double-checked locking.
 */
package com.britevan.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import app.notes.AddGroupUuidMigration;
import notes.AddIsPinnedMigration;
import app.notes.AddLinkPreviewMigration;
import app.notes.NoOpMigration4To5;
import app.notes.NoOpMigration6To7;
import notes.AddNoteTypesMigration;
import app.notes.NoteDao;
import app.notes.NoteDaoImpl;
import app.notes.NoteGroupDao;
import app.notes.NoteGroupDaoImpl;

import schema.TableSchema;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDb_Impl extends AppDb {
  /**
   * Set once by noteDao(); volatile so a thread that reads it without the lock sees a fully
   * constructed instance.
   */
  public volatile NoteDaoImpl _noteDao;

  /**
   * Set once by noteGroupDao(), published the same way as _noteDao.
   */
  public volatile NoteGroupDaoImpl _noteGroupDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps stay empty and only the two entity
    // tables named below are observed.
    final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "notes","notegroups");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The two identical strings passed after this delegate are the identity and legacy hashes that
    // RoomOpenHelper compares with the value stored in room_master_table; they must equal the
    // value inserted in createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // The cast requires the configured factory to produce a FrameworkSQLiteDatabase; any other
        // SupportSQLiteDatabase implementation throws ClassCastException here.
        final FrameworkSQLiteDatabase _db = (FrameworkSQLiteDatabase) db;
        // Each column's type, NOT NULL and DEFAULT clause must agree with the expectations built
        // in onValidateSchema, or the next open fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`uuid` TEXT NOT NULL DEFAULT '', `text` TEXT, `group_id` INTEGER NOT NULL, `group_uuid` TEXT NOT NULL DEFAULT '', `note_type` INTEGER NOT NULL, `media` TEXT, `selected` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `site_name` TEXT, `link_title` TEXT, `link_image` TEXT, `link_description` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notegroups` (`uuid` TEXT NOT NULL DEFAULT '', `title` TEXT NOT NULL, `image` TEXT, `image_type` INTEGER, `description` TEXT, `order` INTEGER, `pinned` INTEGER NOT NULL, `latest_note_type` INTEGER, `latest_note_text` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Room stores the identity hash in row 42, and INSERT OR REPLACE keeps that a single row
        // even if creation runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b2675b11868de62d85a1198a4f0e74f9')");
      }

      // Compares the expected layout of each table with the one found in the database
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Capacity 16 matches the 16 notes columns. In each Column below, the true flags line up
        // with the NOT NULL columns of the CREATE statement, "''" with DEFAULT '', and a 1 in the
        // fourth position appears only on id, the primary key.
        final HashMap<String, TableSchema.Column> _columnsNotes = new HashMap<String, TableSchema.Column>(16);
        _columnsNotes.put("uuid", new TableSchema.Column("uuid", "TEXT", true, 0, "''", 1));
        _columnsNotes.put("text", new TableSchema.Column("text", "TEXT", false, 0, null, 1));
        _columnsNotes.put("group_id", new TableSchema.Column("group_id", "INTEGER", true, 0, null, 1));
        _columnsNotes.put("group_uuid", new TableSchema.Column("group_uuid", "TEXT", true, 0, "''", 1));
        _columnsNotes.put("note_type", new TableSchema.Column("note_type", "INTEGER", true, 0, null, 1));
        _columnsNotes.put("media", new TableSchema.Column("media", "TEXT", false, 0, null, 1));
        _columnsNotes.put("selected", new TableSchema.Column("selected", "INTEGER", true, 0, null, 1));
        _columnsNotes.put("latitude", new TableSchema.Column("latitude", "REAL", true, 0, null, 1));
        _columnsNotes.put("longitude", new TableSchema.Column("longitude", "REAL", true, 0, null, 1));
        _columnsNotes.put("createdAt", new TableSchema.Column("createdAt", "INTEGER", true, 0, null, 1));
        _columnsNotes.put("updatedAt", new TableSchema.Column("updatedAt", "INTEGER", true, 0, null, 1));
        _columnsNotes.put("site_name", new TableSchema.Column("site_name", "TEXT", false, 0, null, 1));
        _columnsNotes.put("link_title", new TableSchema.Column("link_title", "TEXT", false, 0, null, 1));
        _columnsNotes.put("link_image", new TableSchema.Column("link_image", "TEXT", false, 0, null, 1));
        _columnsNotes.put("link_description", new TableSchema.Column("link_description", "TEXT", false, 0, null, 1));
        _columnsNotes.put("id", new TableSchema.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableSchema.ForeignKey> _foreignKeysNotes = new HashSet<TableSchema.ForeignKey>(0);
        final HashSet<TableSchema.Index> _indicesNotes = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoNotes = new TableSchema("notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
        // The layout read from the open database is compared with an expected schema that has no
        // foreign keys and no indices.
        final TableSchema _existingNotes = TableSchema.read(db, "notes");
        // The first mismatch returns at once, so notegroups is not checked when notes already
        // fails; the message carries both layouts so the difference can be read off.
        if (!_infoNotes.equals(_existingNotes)) {
          return new RoomOpenHelper.ValidationResult(false, "notes(com.britevan.db.Note).\n"
                  + " Expected:\n" + _infoNotes + "\n"
                  + " Found:\n" + _existingNotes);
        }
        // Capacity 12 matches the 12 notegroups columns, with the same flag rules as for notes.
        final HashMap<String, TableSchema.Column> _columnsNoteGroups = new HashMap<String, TableSchema.Column>(12);
        _columnsNoteGroups.put("uuid", new TableSchema.Column("uuid", "TEXT", true, 0, "''", 1));
        _columnsNoteGroups.put("title", new TableSchema.Column("title", "TEXT", true, 0, null, 1));
        _columnsNoteGroups.put("image", new TableSchema.Column("image", "TEXT", false, 0, null, 1));
        _columnsNoteGroups.put("image_type", new TableSchema.Column("image_type", "INTEGER", false, 0, null, 1));
        _columnsNoteGroups.put("description", new TableSchema.Column("description", "TEXT", false, 0, null, 1));
        _columnsNoteGroups.put("order", new TableSchema.Column("order", "INTEGER", false, 0, null, 1));
        _columnsNoteGroups.put("pinned", new TableSchema.Column("pinned", "INTEGER", true, 0, null, 1));
        _columnsNoteGroups.put("latest_note_type", new TableSchema.Column("latest_note_type", "INTEGER", false, 0, null, 1));
        _columnsNoteGroups.put("latest_note_text", new TableSchema.Column("latest_note_text", "TEXT", false, 0, null, 1));
        _columnsNoteGroups.put("createdAt", new TableSchema.Column("createdAt", "INTEGER", true, 0, null, 1));
        _columnsNoteGroups.put("updatedAt", new TableSchema.Column("updatedAt", "INTEGER", true, 0, null, 1));
        _columnsNoteGroups.put("id", new TableSchema.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableSchema.ForeignKey> _foreignKeysNoteGroups = new HashSet<TableSchema.ForeignKey>(0);
        final HashSet<TableSchema.Index> _indicesNoteGroups = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoNoteGroups = new TableSchema("notegroups", _columnsNoteGroups, _foreignKeysNoteGroups, _indicesNoteGroups);
        final TableSchema _existingNoteGroups = TableSchema.read(db, "notegroups");
        if (!_infoNoteGroups.equals(_existingNoteGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "notegroups(com.britevan.db.NoteGroup).\n"
                  + " Expected:\n" + _infoNoteGroups + "\n"
                  + " Found:\n" + _existingNoteGroups);
        }
        // Reached only when both tables match, so Room continues opening the database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only the entity tables are dropped; room_master_table stays, and createAllTables
        // overwrites its row with INSERT OR REPLACE.
        db.execSQL("DROP TABLE IF EXISTS `notes`");
        db.execSQL("DROP TABLE IF EXISTS `notegroups`");
      }

      // No extra work is needed after the tables are created.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
      }

      // Room's own open step: keep the database and start tracking table changes for the flows.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }
    }, "b2675b11868de62d85a1198a4f0e74f9", "b2675b11868de62d85a1198a4f0e74f9");
    // The context is checked before the SQLite configuration is built, so a null context fails
    // here with IllegalArgumentException.
    final Context _context = config.context;
    final String _name = config.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The open helper comes from the factory in the Room configuration; the callback built above
    // drives creation, validation and opening through it.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The autoMigrationSpecs map is not consulted, and every migration is built with no arguments.
   * Room chooses among them by each Migration's start and end versions, not by list position.
   */
  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // All six migrations are returned in this fixed order. The list from Arrays.asList is
    // fixed-size.
    final List<Migration> _autoMigrationResultList = Arrays.asList(new Migration[]{
        new AddGroupUuidMigration(),
        new NoOpMigration4To5(),
        new AddIsPinnedMigration(),
        new AddLinkPreviewMigration(),
        new NoOpMigration6To7(),
        new AddNoteTypesMigration()});
    return _autoMigrationResultList;
  }

  /**
   * Returns an empty set, so the caller does not have to supply any AutoMigrationSpec for the
   * migrations above.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Both DAOs map to empty lists, so neither needs a type converter supplied when the database is
   * built.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _map = new HashMap<Class<?>, List<Class<?>>>();
    _map.put(NoteDao.class, Collections.emptyList());
    _map.put(NoteGroupDao.class, Collections.emptyList());
    return _map;
  }

  /**
   * Deletes rows, not tables, inside one transaction, so both tables are emptied together or
   * neither is; a call from the main thread fails the assertion before anything runs.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `notes`");
      _db.execSQL("DELETE FROM `notegroups`");
      // Without this mark, endTransaction in the finally block rolls back both DELETEs.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  /**
   * The unlocked read returns quickly once the field is set. The re-check inside the lock stops
   * two threads that both saw null from each creating a NoteDaoImpl.
   */
  @Override
  public NoteDao noteDao() {
    if (_noteDao != null) {
      return _noteDao;
    } else {
      synchronized(this) {
        if(_noteDao == null) {
          _noteDao = new NoteDaoImpl(this);
        }
        return _noteDao;
      }
    }
  }

  /**
   * Uses the same double-checked pattern and the same lock on this as noteDao, here guarding
   * _noteGroupDao.
   */
  @Override
  public NoteGroupDao noteGroupDao() {
    if (_noteGroupDao != null) {
      return _noteGroupDao;
    } else {
      synchronized(this) {
        if(_noteGroupDao == null) {
          _noteGroupDao = new NoteGroupDaoImpl(this);
        }
        return _noteGroupDao;
      }
    }
  }
}
