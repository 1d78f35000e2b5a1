/*
 * Carries a group's id, uuid, title and editing flag into AddEditGroupFragment, read back from the
 * Bundle that OpenGroupDirection.getArguments fills under the same four keys.
 */
package fragments;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** AddEditGroupFragment's navigation arguments. */
public final class AddEditGroupArgs implements NavArgs {
    public final long groupId;
    public final String groupUuid;
    public final String groupTitle;
    public final boolean isEditing;

    public AddEditGroupArgs(long groupId, String groupUuid, String groupTitle, boolean isEditing) {
        this.groupId = groupId;
        this.groupUuid = groupUuid;
        this.groupTitle = groupTitle;
        this.isEditing = isEditing;
    }

    public static AddEditGroupArgs fromBundle(Bundle bundle) {
        // Absent keys read as 0, null and false rather than throwing.
        return new AddEditGroupArgs(bundle.getLong("groupId"), bundle.getString("groupUuid"),
                bundle.getString("groupTitle"), bundle.getBoolean("isEditing"));
    }
}
