/*
 * Gives Room a step from version 4 to 5 whose migrate changes no table.
 */
package app.notes;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.jetbrains.annotations.NotNull;

public final class NoOpMigration4To5 extends Migration {
    public NoOpMigration4To5() {
        super(4, 5);
    }

    @Override
    public final void migrate(@NotNull SupportSQLiteDatabase db) {
    }
}
