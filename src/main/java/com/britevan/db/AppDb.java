/*
 * Database type that hands out the two note DAOs.
 */
package com.britevan.db;

import app.adapter.b0_2;

import app.notes.NoteDao;
import app.notes.NoteGroupDao;

public abstract class AppDb extends b0_2 {

    public abstract NoteDao noteDao();
    public abstract NoteGroupDao noteGroupDao();

}
