/*
 * Supplies the insert SQL and the per-field binding for one Note, as used by insertNote. c lists
 * sixteen columns, and e passes each Note field to the statement at the matching placeholder. Null
 * strings go through v, whole numbers through H, and latitude and longitude through w.
 */
package app.notes;

import app.adapter.b0_2;
import app.adapter.o_2;

import l1.g_2;

public final class NoteInsertAdapter extends o_2 {
  public NoteInsertAdapter(b0_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    // nullif(?, 0) turns a rowId of 0 into NULL for id, which lets SQLite choose the id if that
    // column is an INTEGER PRIMARY KEY; a rowId of 42 is written as 42.
    return "INSERT OR IGNORE INTO `notes` (`uuid`,`text`,`group_id`,`group_uuid`,`note_type`,`media`,`selected`,`latitude`,`longitude`,`createdAt`,`updatedAt`,`site_name`,`link_title`,`link_image`,`link_description`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
  }

  @Override
  public final void e(g_2 statement, Object item) {
    // An item that is not a Note throws ClassCastException here, before anything is passed to the
    // statement.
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
    statement.H(16, entity.rowId);
  }
}
