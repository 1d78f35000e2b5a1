/*
 * Holds the SQL that deleteNoteById binds with a group id at its one placeholder, deleting every
 * notes row in that group.
 */
package app.notes;

import app.adapter.b0_2;
import app.adapter.g0_2;

public final class NoteDeleteByGroupStatement extends g0_2 {
  public NoteDeleteByGroupStatement(b0_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    final String query = "DELETE FROM notes WHERE group_id == ?";
    return query;
  }
}
