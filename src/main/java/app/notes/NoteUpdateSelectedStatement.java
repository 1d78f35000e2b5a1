/*
 * Holds the two-placeholder SQL that setSyncState binds: the new selected value first, then the
 * value that rows must currently have.
 */
package app.notes;

import app.adapter.b0_2;
import app.adapter.g0_2;

public final class NoteUpdateSelectedStatement extends g0_2 {
  public NoteUpdateSelectedStatement(b0_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    final String query = "UPDATE notes SET selected=? WHERE selected = ?";
    return query;
  }
}
