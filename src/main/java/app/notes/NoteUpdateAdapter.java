/*
 * Supplies the update SQL and binding for one Note. e passes the fifteen data fields at positions
 * 1 to 15 exactly as NoteInsertAdapter does, then passes rowId twice: once as the new id and once
 * in the WHERE clause.
 */
package app.notes;

import app.adapter.b0_2;
import app.adapter.o_2;

import l1.g_2;

public final class NoteUpdateAdapter extends o_2 {
  public NoteUpdateAdapter(b0_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    // OR REPLACE applies when the new values break a uniqueness constraint: SQLite deletes the
    // other conflicting row and the update goes ahead. If uuid is declared UNIQUE, a duplicate
    // uuid can therefore remove a different note.
    return "UPDATE OR REPLACE `notes` SET `uuid` = ?,`text` = ?,`group_id` = ?,`group_uuid` = ?,`note_type` = ?,`media` = ?,`selected` = ?,`latitude` = ?,`longitude` = ?,`createdAt` = ?,`updatedAt` = ?,`site_name` = ?,`link_title` = ?,`link_image` = ?,`link_description` = ?,`id` = ? WHERE `id` = ?";
  }

  @Override
  public final void e(g_2 statement, Object item) {
    final Note entity = (Note) item;
    if (entity.uuid == null) {
      statement.v(1);
    } else {
      statement.n(1, entity.uuid);
    }
    if (entity.text == null) {
      statement.v(2);
    } else {
      statement.n(2, entity.text);
    }
    statement.H(3, entity.groupId);
    if (entity.groupUuid == null) {
      statement.v(4);
    } else {
      statement.n(4, entity.groupUuid);
    }
    statement.H(5, entity.noteType);
    if (entity.media == null) {
      statement.v(6);
    } else {
      statement.n(6, entity.media);
    }
    final int _tmp;
    _tmp = entity.selected ? 1 : 0;
    statement.H(7, _tmp);
    statement.w(8, entity.latitude);
    statement.w(9, entity.longitude);
    statement.H(10, entity.createdAt);
    statement.H(11, entity.updatedAt);
    if (entity.siteName == null) {
      statement.v(12);
    } else {
      statement.n(12, entity.siteName);
    }
    if (entity.linkTitle == null) {
      statement.v(13);
    } else {
      statement.n(13, entity.linkTitle);
    }
    if (entity.linkImage == null) {
      statement.v(14);
    } else {
      statement.n(14, entity.linkImage);
    }
    if (entity.linkDescription == null) {
      statement.v(15);
    } else {
      statement.n(15, entity.linkDescription);
    }
    // Both positions get rowId, so id is set to its current value: rowId 7 updates row 7 and keeps
    // id 7, and a rowId that matches no row changes nothing.
    statement.H(16, entity.rowId);
    statement.H(17, entity.rowId);
  }
}
