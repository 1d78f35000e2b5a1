package com.britevan.db;

import database.BaseDatabase;

import app.notes.NoteDao;
import app.notes.NoteGroupDao;

/**
 * The DAO accessors are supplied by the subclass AppDb_Impl.
 */
public abstract class AppDb extends BaseDatabase {

    public abstract NoteDao noteDao();
    public abstract NoteGroupDao noteGroupDao();

}
