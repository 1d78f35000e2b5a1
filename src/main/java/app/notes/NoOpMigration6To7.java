/*
 * Gives Room a step from version 6 to 7 whose migrate changes no table.
 */
package app.notes;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.jetbrains.annotations.NotNull;

public final class NoOpMigration6To7 extends Migration {
    public NoOpMigration6To7() {
        super(6, 7);
    }

    @Override
    public final void migrate(@NotNull SupportSQLiteDatabase db) {
    }
}
