/*
 * NavDirections pairing the home-to-notes action with a group's id, uuid and title plus an
 * optional note uuid, written into a new Bundle on each getArguments call.
 */
package screens;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.britevan.R;

/** Home to a group's notes; scrollToUUID names a note to scroll to, or is null. */
public final class OpenGroupNotesDirection implements NavDirections {
    public final long groupId;
    public final String groupUuid;
    public final String groupTitle;
    public final String scrollToUUID;

    public OpenGroupNotesDirection(long groupId, String groupUuid, String groupTitle, String scrollToUUID) {
        this.groupId = groupId;
        this.groupUuid = groupUuid;
        this.groupTitle = groupTitle;
        this.scrollToUUID = scrollToUUID;
    }

    @Override
    public int getActionId() {
        // GroupClickAction and SelectedGroupObserver use this; the action belongs to Home, so
        // navigating with it from another destination fails.
        return R.id.action_homeFragment_to_notesFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("groupId", groupId);
        bundle.putString("groupUuid", groupUuid);
        bundle.putString("groupTitle", groupTitle);
        // putString keeps a null value, so the reader gets null back.
        bundle.putString("scrollToUUID", scrollToUUID);
        return bundle;
    }
}
