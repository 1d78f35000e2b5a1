/*
 * Moves the Room schema from version 3 to 4 with four ALTER TABLE statements. They add uuid and
 * image_type to notegroups, and group_uuid and uuid to notes.
 */
package app.notes;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import org.jetbrains.annotations.NotNull;

public final class AddGroupUuidMigration extends Migration {
    public AddGroupUuidMigration() {
        super(3, 4);
    }

    @Override
    public final void migrate(@NotNull SupportSQLiteDatabase db) {
        // The cast throws ClassCastException if migrate receives any other SupportSQLiteDatabase
        // implementation.
        FrameworkSQLiteDatabase database = (FrameworkSQLiteDatabase) db;
        // SQLite accepts a new NOT NULL column only with a non-null default, which every existing
        // row then receives.
        database.execSQL("ALTER TABLE `notegroups` ADD COLUMN `uuid` TEXT NOT NULL DEFAULT ''");
        database.execSQL("ALTER TABLE `notegroups` ADD COLUMN `image_type` INTEGER DEFAULT NULL");
        database.execSQL("ALTER TABLE `notes` ADD COLUMN `group_uuid` TEXT NOT NULL DEFAULT ''");
        database.execSQL("ALTER TABLE `notes` ADD COLUMN `uuid` TEXT NOT NULL DEFAULT ''");
    }
}
