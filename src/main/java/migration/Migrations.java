/*
 * Holds a single Room Migration as a static constant; the private constructor keeps the class from
 * being instantiated.
 */
package migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.jetbrains.annotations.NotNull;

/**
 * The migration handed to the database builder: schema version 9 to 10, groups get a stored order
 * (NULL until the user reorders them, so they sort last, by id).
 */
public final class Migrations {
    public static final Migration MIGRATION = new Migration(9, 10) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase db) {
            // The backquotes are needed because order is an SQL keyword.
            db.execSQL("ALTER TABLE `notegroups` ADD COLUMN `order` INTEGER DEFAULT NULL");
        }
    };

    private Migrations() {
    }
}
