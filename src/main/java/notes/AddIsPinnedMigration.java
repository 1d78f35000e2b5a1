/*
 * Room Migration subclass that adds one notegroups column when a version 7 database is opened at
 * version 8.
 */
package notes;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.jetbrains.annotations.NotNull;

/**
 * Room step from schema version 7 to 8: groups can be pinned; existing groups start unpinned.
 */
public final class AddIsPinnedMigration extends Migration {
    public AddIsPinnedMigration() {
        super(7, 8);
    }

    @Override
    public final void migrate(@NotNull SupportSQLiteDatabase db) {
        // The DEFAULT lets SQLite fill existing rows for a NOT NULL column.
        db.execSQL("ALTER TABLE `notegroups` ADD COLUMN `pinned` INTEGER NOT NULL DEFAULT 0");
    }
}
