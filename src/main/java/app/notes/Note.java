/*
 * Holds one note as a mutable value object: identity, owning group by id and uuid, text, type,
 * media, a selected flag, coordinates, timestamps and four link-preview fields. The full
 * constructor sets every field except rowId. The masked constructor fixes selected to false and
 * the link fields to null, and picks other defaults by bit. equals, hashCode and toString cover
 * the same fifteen fields and leave rowId out, so notes that differ only in rowId compare equal.
 */
package app.notes;


import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Note {
    @NotNull
    public String uuid;

    /**
     * Neither constructor assigns rowId, so it stays 0 unless set directly.
     */
    public long rowId;

    @NotNull
    public String groupUuid;

    @Nullable
    public String text;
    public long groupId;
    public int noteType;

    @Nullable
    public String media;

    @Nullable
    public String linkTitle;

    @Nullable
    public String linkDescription;

    @Nullable
    public String siteName;

    @Nullable
    public String linkImage;

    public boolean selected;
    public double latitude;

    public double longitude;
    public long createdAt;

    public long updatedAt;

    /**
     * Arguments are stored as given with no checks. A null uuid or groupUuid is accepted here but
     * makes hashCode throw NullPointerException.
     */
    public Note(@NotNull String uuid, @Nullable String text, long groupId, @NotNull String groupUuid, int noteType, @Nullable String media, boolean selected, double latitude, double longitude, long createdAt, long updatedAt, @Nullable String siteName, @Nullable String linkTitle, @Nullable String linkImage, @Nullable String linkDescription) {
      this.uuid = uuid;
      this.text = text;
      this.groupId = groupId;
      this.groupUuid = groupUuid;
      this.noteType = noteType;
      this.media = media;
      this.selected = selected;
      this.latitude = latitude;
      this.longitude = longitude;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
      this.siteName = siteName;

      this.linkTitle = linkTitle;
      this.linkImage = linkImage;

      this.linkDescription = linkDescription;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public Note(String uuid, String text, long groupId, String groupUuid, int noteType, String media, double latitude, double longitude, long createdAt, long updatedAt, int defaultsMask) {
        // Bits read here: 1 gives a random UUID, 16 sets noteType 1, 32 sets null media, 128 and
        // 256 set zero coordinates, and 512 and 1024 take the current time. text, groupId and
        // groupUuid always pass through. Example: mask 1537 (1+512+1024) keeps the given type,
        // media and coordinates but replaces uuid and both timestamps. The two clock reads are
        // separate, so createdAt and updatedAt can differ.
        this((defaultsMask & 1) != 0 ? UUID.randomUUID().toString() : uuid, text, groupId, groupUuid, (defaultsMask & 16) != 0 ? 1 : noteType, (defaultsMask & 32) != 0 ? null : media, false, (defaultsMask & 128) != 0 ? 0.0d : latitude, (defaultsMask & 256) != 0 ? 0.0d : longitude, (defaultsMask & 512) != 0 ? System.currentTimeMillis() : createdAt, (defaultsMask & 1024) != 0 ? System.currentTimeMillis() : updatedAt, null, null, null, null);
    }

    @Override
    @NotNull
    public String toString() {
        // The output prints linkDescription under the label linkDesc and does not print rowId.
        StringBuilder builder = new StringBuilder("Note(uuid=");
        builder.append(this.uuid);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", groupId=");
        builder.append(this.groupId);
        builder.append(", groupUuid=");
        builder.append(this.groupUuid);
        builder.append(", noteType=");
        builder.append(this.noteType);
        builder.append(", media=");
        builder.append(this.media);
        builder.append(", selected=");
        builder.append(this.selected);
        builder.append(", latitude=");
        builder.append(this.latitude);
        builder.append(", longitude=");
        builder.append(this.longitude);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(", siteName=");
        builder.append(this.siteName);
        builder.append(", linkTitle=");
        builder.append(this.linkTitle);
        builder.append(", linkImage=");
        builder.append(this.linkImage);
        builder.append(", linkDesc=");
        builder.append(this.linkDescription);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Note)) {
            return false;
        }
        Note other = (Note) obj;
        // Each field is checked in turn, and the first difference returns false.
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.uuid, other.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        if (this.groupId != other.groupId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupUuid, other.groupUuid)) {
            return false;
        }
        if (this.noteType != other.noteType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.media, other.media)) {
            return false;
        }
        if (this.selected != other.selected) {
            return false;
        }
        // Boxing makes the comparison follow Double.equals, so NaN equals NaN while 0.0 and -0.0
        // differ. This matches the Double.hashCode values used in hashCode.
        if (!Intrinsics.areEqual((Object) Double.valueOf(this.latitude), (Object) Double.valueOf(other.latitude))) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) Double.valueOf(this.longitude), (Object) Double.valueOf(other.longitude))) {
            return false;
        }
        if (this.createdAt != other.createdAt) {
            return false;
        }
        if (this.updatedAt != other.updatedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.siteName, other.siteName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkTitle, other.linkTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkImage, other.linkImage)) {
            return false;
        }
        return Intrinsics.areEqual(this.linkDescription, other.linkDescription);
    }

    @Override
    public int hashCode() {
        String text = this.text;
        // Uses the 31-multiplier accumulation over the fields equals compares, with each null
        // string adding 0. uuid is dereferenced directly, so a null uuid throws here.
        int hash = ((this.uuid.hashCode() * 31) + (text == null ? 0 : text.hashCode())) * 31;
        // groupId is folded in before groupUuid, the reverse of the order in equals. That changes
        // only the hash value, not its agreement with equals.
        hash = (this.groupUuid.hashCode() + (Long.hashCode(this.groupId) + hash) * 31) * 31;
        hash = (Integer.hashCode(this.noteType) + hash) * 31;
        String media = this.media;
        hash = (hash + (media == null ? 0 : media.hashCode())) * 31;
        hash = (hash + (this.selected ? 1 : 0)) * 31;
        hash = (Double.hashCode(this.latitude) + hash) * 31;
        hash = (Double.hashCode(this.longitude) + hash) * 31;
        hash = (Long.hashCode(this.createdAt) + hash) * 31;
        hash = (Long.hashCode(this.updatedAt) + hash) * 31;
        String siteName = this.siteName;
        hash = (hash + (siteName == null ? 0 : siteName.hashCode())) * 31;
        String linkTitle = this.linkTitle;
        hash = (hash + (linkTitle == null ? 0 : linkTitle.hashCode())) * 31;
        String linkImage = this.linkImage;
        hash = (hash + (linkImage == null ? 0 : linkImage.hashCode())) * 31;
        String linkDescription = this.linkDescription;
        return hash + (linkDescription == null ? 0 : linkDescription.hashCode());
    }
}
