/*
 * Moves the Room schema from version 5 to 6 by adding four nullable TEXT columns to notes. They
 * hold the link title, description, site name and image.
 */
package app.notes;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import org.jetbrains.annotations.NotNull;

public final class AddLinkPreviewMigration extends Migration {
    public AddLinkPreviewMigration() {
        super(5, 6);
    }

    @Override
    public final void migrate(@NotNull SupportSQLiteDatabase db) {
        // The cast throws ClassCastException if migrate receives any other SupportSQLiteDatabase
        // implementation.
        FrameworkSQLiteDatabase database = (FrameworkSQLiteDatabase) db;
        // Existing rows get NULL in each new column, matching the @Nullable link fields on Note.
        database.execSQL("ALTER TABLE `notes` ADD COLUMN `link_title` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `notes` ADD COLUMN `link_description` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `notes` ADD COLUMN `site_name` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `notes` ADD COLUMN `link_image` TEXT DEFAULT NULL");
    }
}
