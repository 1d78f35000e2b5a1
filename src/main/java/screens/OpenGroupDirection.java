/*
 * NavDirections pairing the home-to-AddEditGroupFragment action with four arguments; getArguments
 * writes them under the keys AddEditGroupArgs.fromBundle reads.
 */
package screens;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.britevan.R;

/** Home to AddEditGroupFragment, for a new group or (isEditing) an existing one. */
public final class OpenGroupDirection implements NavDirections {
    public final long groupId;
    public final String groupUuid;
    public final String groupTitle;
    public final boolean isEditing;

    public OpenGroupDirection(long groupId, String groupUuid, String groupTitle, boolean isEditing) {
        this.groupId = groupId;
        this.groupUuid = groupUuid;
        this.groupTitle = groupTitle;
        this.isEditing = isEditing;
    }

    @Override
    public int getActionId() {
        // The action is resolved from the current destination, so this direction fits only while
        // Home is shown.
        return R.id.action_homeFragment_to_addEditGroupFragment;
    }

    @Override
    public Bundle getArguments() {
        // A fresh Bundle is built on every call, so changing it leaves this object's values
        // untouched.
        Bundle bundle = new Bundle();
        bundle.putLong("groupId", groupId);
        bundle.putString("groupUuid", groupUuid);
        bundle.putString("groupTitle", groupTitle);
        bundle.putBoolean("isEditing", isEditing);
        return bundle;
    }
}
