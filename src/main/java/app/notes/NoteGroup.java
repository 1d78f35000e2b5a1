/*
 * Holds one note group as a mutable value object: uuid, title, image and image type, description,
 * a nullable order, pinned flag, latestNoteText, latestNoteType and timestamps. The full
 * constructor sets every field but rowId, and the masked constructor picks defaults by bit.
 * equals, hashCode and toString cover the same eleven fields and skip rowId.
 */
package app.notes;


import images.GroupImages;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoteGroup {

    /**
     * Neither constructor assigns rowId, so it stays 0 unless set directly.
     */
    public long rowId;

    @NotNull
    public String uuid;

    @NotNull
    public String title;

    @Nullable
    public String image;

    @Nullable
    public Integer imageType;

    @Nullable
    public String description;
    public boolean pinned;

    public long createdAt;
    public long updatedAt;

    @Nullable
    public Long order;

    @Nullable
    public String latestNoteText;

    @Nullable
    public Integer latestNoteType;

    public NoteGroup(@NotNull String uuid, @NotNull String title, @Nullable String image, @Nullable Integer imageType, @Nullable String description, @Nullable Long order, boolean pinned, @Nullable Integer latestNoteType, @Nullable String latestNoteText, long createdAt, long updatedAt) {
      this.uuid = uuid;
      this.title = title;
      this.image = image;

      this.imageType = imageType;
      this.description = description;
      this.order = order;
      this.pinned = pinned;
      this.latestNoteType = latestNoteType;
      this.latestNoteText = latestNoteText;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public NoteGroup(String uuid, String title, String description, String latestNoteText, long createdAt, int defaultsMask) {
        // Bits read here: 1 gives a random UUID, 4 takes GroupImages.shared.defaultImage(), 8 sets
        // imageType 3, 16 sets null description, 32 sets order 0, 256 sets null latestNoteText,
        // and 512 takes the current time for createdAt. Without bit 4 the image is null, and
        // without bits 8 and 32 imageType and order are null. pinned is always false and
        // latestNoteType null. updatedAt is the current time with bit 1024 and 0 without it.
        // Example: mask 1581 (1+4+8+32+512+1024) keeps the given description and latestNoteText.
        this((defaultsMask & 1) != 0 ? UUID.randomUUID().toString() : uuid, title, (defaultsMask & 4) != 0 ? GroupImages.shared.defaultImage() : null, (defaultsMask & 8) != 0 ? Integer.valueOf(3) : null, (defaultsMask & 16) != 0 ? null : description, (defaultsMask & 32) != 0 ? Long.valueOf(0L) : null, false, null, (defaultsMask & 256) == 0 ? latestNoteText : null, (defaultsMask & 512) != 0 ? System.currentTimeMillis() : createdAt, (defaultsMask & 1024) != 0 ? System.currentTimeMillis() : 0L);
    }

    @Override
    @NotNull
    public String toString() {
        return "NoteGroup(uuid=" + this.uuid + ", title=" + this.title + ", image=" + this.image + ", imageType=" + this.imageType + ", description=" + this.description + ", order=" + this.order + ", pinned=" + this.pinned + ", latestNoteType=" + this.latestNoteType + ", latestNoteText=" + this.latestNoteText + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ')';
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteGroup)) {
            return false;
        }
        NoteGroup other = (NoteGroup) obj;
        if (!Intrinsics.areEqual(this.uuid, other.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, other.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageType, other.imageType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.order, other.order)) {
            return false;
        }
        if (this.pinned != other.pinned) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latestNoteType, other.latestNoteType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latestNoteText, other.latestNoteText)) {
            return false;
        }
        if (this.createdAt != other.createdAt) {
            return false;
        }
        return this.updatedAt == other.updatedAt;
    }

    @Override
    public int hashCode() {
        // title and uuid are dereferenced without checks, so a null in either throws
        // NullPointerException. Each nullable field adds 0 when null, in line with
        // Intrinsics.areEqual treating two nulls as equal.
        int hash = (this.title.hashCode() + this.uuid.hashCode() * 31) * 31;

        String image = this.image;
        hash = (hash + (image == null ? 0 : image.hashCode())) * 31;

        Integer imageType = this.imageType;
        hash = (hash + (imageType == null ? 0 : imageType.hashCode())) * 31;
        String description = this.description;
        hash = (hash + (description == null ? 0 : description.hashCode())) * 31;
        Long order = this.order;
        hash = (hash + (order == null ? 0 : order.hashCode())) * 31;
        hash = (hash + (this.pinned ? 1 : 0)) * 31;

        Integer latestNoteType = this.latestNoteType;
        hash = (hash + (latestNoteType == null ? 0 : latestNoteType.hashCode())) * 31;

        String latestNoteText = this.latestNoteText;
        hash = (hash + (latestNoteText == null ? 0 : latestNoteText.hashCode())) * 31;

        // The timestamps are folded in last, createdAt then updatedAt, completing the eleven
        // fields that equals compares.
        return Long.hashCode(this.updatedAt) + ((Long.hashCode(this.createdAt) + hash) * 31);
    }
}
