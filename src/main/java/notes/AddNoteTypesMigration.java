/*
 * Room Migration subclass whose migrate runs five ALTER TABLE statements in order, four on notes
 * and one on notegroups.
 */
package notes;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.jetbrains.annotations.NotNull;

/**
 * Room step from schema version 8 to 9: notes get a type (image, audio and location notes carry a
 * media path or coordinates); existing notes become text notes (type 1).
 */
public final class AddNoteTypesMigration extends Migration {
    public AddNoteTypesMigration() {
        super(8, 9);
    }

    @Override
    public final void migrate(@NotNull SupportSQLiteDatabase db) {
        // SQLite adds one column per ALTER TABLE, hence the separate statements; each NOT NULL
        // column needs its DEFAULT so existing rows get a value.
        db.execSQL("ALTER TABLE `notes` ADD COLUMN `note_type` INTEGER NOT NULL DEFAULT 1");
        db.execSQL("ALTER TABLE `notes` ADD COLUMN `media` TEXT DEFAULT NULL");
        // Rows that existed before get 0.0 for both latitude and longitude.
        db.execSQL("ALTER TABLE `notes` ADD COLUMN `latitude` REAL NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE `notes` ADD COLUMN `longitude` REAL NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE `notegroups` ADD COLUMN `latest_note_type` INTEGER DEFAULT NULL");
    }
}
