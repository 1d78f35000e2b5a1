/*
 * Binds note groups to RecyclerView rows that show a title, the latest note text and an image.
 * Callers replace the whole list through submitGroups. Each bind installs fresh tap and long-press
 * listeners that hand the bound group to the constructor callbacks. onOptions is not called here;
 * it is only exposed as a public field.
 */
package app.notes.coroutines

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.notes.NoteGroup
import com.britevan.R
import com.bumptech.glide.Glide
import java.io.File

/**
 * Home's list of note groups, in the order the list holds them. A tap opens a group, a long press
 * starts a drag, and onOptions (edit 0, delete 1) is what the swipe buttons call.
 */
class NoteGroupAdapter(
    private val onClick: (NoteGroup) -> Unit,
    private val onLongClick: (NoteGroup) -> Unit,
    @JvmField val onOptions: (NoteGroup, Int) -> Unit
) : RecyclerView.Adapter<NoteGroupAdapter.GroupViewHolder>() {

    /**
     * Public and mutable, so code holding the adapter can read or reorder rows directly, but it
     * must then call a notify method or the views fall out of step.
     */
    @JvmField
    val groups = ArrayList<NoteGroup>()

    /**
     * Copies the given items instead of keeping the caller's list, so later changes to that list
     * don't reach the adapter; notifyDataSetChanged rebinds every row because no diff is computed.
     */
    fun submitGroups(list: List<NoteGroup>) {
        groups.clear()
        groups.addAll(list)
        notifyDataSetChanged()
    }

    class GroupViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivGroupImage: AppCompatImageView = view.findViewById(R.id.ivGroupImage)
        val tvGroupTitle: AppCompatTextView = view.findViewById(R.id.tvGroupTitle)
        val tvNoteText: AppCompatTextView = view.findViewById(R.id.tvNoteText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GroupViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_note_group, parent, false)
    )

    override fun getItemCount() = groups.size

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        // The listeners below capture this group object, not the position, so a tap reports the
        // group that was bound here.
        val group = groups[position]
        holder.tvGroupTitle.text = group.title
        holder.tvNoteText.text = group.latestNoteText
        // imageType 1 is a picture the user chose; any other group shows the default image.
        if (group.imageType == 1 && !group.image.isNullOrBlank()) {
            // The isNullOrBlank check guarantees image is non-null here; Glide loads the file
            // asynchronously and shows the placeholder until the circle-cropped picture arrives.
            Glide.with(holder.ivGroupImage).load(File(group.image!!)).circleCrop()
                .placeholder(R.drawable.ic_group_image_placeholder).into(holder.ivGroupImage)
        } else {
            holder.ivGroupImage.setImageResource(R.drawable.ic_group_image_placeholder)
        }
        holder.itemView.setOnClickListener { onClick(group) }
        holder.itemView.setOnLongClickListener {
            onLongClick(group)
            // Returning false reports the long press as not consumed by this listener.
            false
        }
    }
}
