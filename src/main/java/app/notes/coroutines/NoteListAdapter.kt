/*
 * Feeds a RecyclerView with a mixed list of date headers and notes, picking a holder per item from
 * viewType(): plain text, image, link, audio waveform or map location. onCreateViewHolder inflates
 * the layout for that type, checks each required child view by ID and builds the binding by hand.
 * onBindViewHolder then fills the binding from the item and wires the click and long-click
 * callbacks given to the constructor. The selectionActive flag is shared with the image and
 * location holders through the selectionState lambda. Audio playback updates arrive as payload
 * maps through notifyNoteChanged and are applied by the payload overload of onBindViewHolder,
 * leaving the rest of the row alone.
 */
package app.notes.coroutines

import android.annotation.SuppressLint
import android.media.MediaMetadataRetriever
import android.os.RemoteException
import android.os.StrictMode
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.gms.maps.MapView
import com.britevan.R
import com.masoudss.lib.WaveformSeekBar
import app.adapter.ListItem
import app.adapter.NoteDateItem
import app.adapter.NoteItem
import app.databinding.ItemNoteAudioBinding
import app.databinding.ItemNoteLinkBinding
import app.databinding.ItemNoteLocationBinding
import app.adapter.ItemDateBinding
import app.imagebinding.ItemNoteImageBinding
import app.notebinding.ItemNoteBinding
import app.notes.Note
import app.ui.ValueHolder
import app.util.AppUtils
import app.util.ViewBindingUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import kotlinx.coroutines.launch

/**
 * Constructor callbacks are handed to each holder when it is created, so all holders of a type
 * share the same lambdas. searchQuery is compared with each note's uuid at bind time, and a match
 * makes that row flash.
 */
class NoteListAdapter(
    val searchQuery: String?,
    val onNoteClick: (Note) -> Unit,
    val onImageNoteClick: (Note) -> Unit,
    val onNoteLongClick: (Note) -> Boolean,
    val onPlayPauseAudio: (note: Note, position: Int) -> Unit,
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(ITEM_CALLBACK) {

    /**
     * Text note row. The callbacks are fixed per holder, but the note they receive is captured
     * anew on each bind.
     */
    class NoteViewHolder(
        val binding: ItemNoteBinding,
        val onNoteClick: (Note) -> Unit,
        val onNoteLongClick: ((Note) -> Boolean),
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(noteItem: NoteItem) {
            val note = noteItem.note
            binding.tvNoteText.text = note.text
            binding.tvNoteTime.text = AppUtils.formatTime(note.createdAt)

            // Listeners are set again on every bind because holders are recycled; a listener from
            // an earlier bind would still report the previous note.
            binding.root.setOnClickListener { onNoteClick(note) }
            // The row's long-click result is whatever onNoteLongClick returns; true marks the
            // event as consumed.
            binding.root.setOnLongClickListener { onNoteLongClick(note) }


            val context = binding.rootLayout.context
            // Called on each bind with the current note's selected flag, so the highlight follows
            // the note now shown rather than the one the recycled view held before.
            AppUtils.setHighlight(context, binding.rootLayout, note.selected)
        }

    }

    /**
     * Image row with two touch targets, the whole row and the image itself. isSomethingSelected is
     * the adapter's selectionState lambda, so it reads selectionActive when a long press happens,
     * not when the holder was made.
     */
    class ImageViewHolder(
        val binding: ItemNoteImageBinding,
        val onNoteClick: (Note) -> Unit,
        val onImageNoteClick: (Note) -> Unit,
        val onNoteLongClick: ((Note) -> Boolean),
        val isSomethingSelected: () -> Boolean,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(noteItem: NoteItem) {
            val note = noteItem.note

            val filePath = note.media

            // Glide loads note.media into the image view, showing the placeholder while it loads.
            // Targeting the ImageView lets Glide drop a request left over from an earlier bind
            // when the holder is recycled.
            Glide.with(binding.root.context).load(filePath)
                .transform(CenterCrop(), RoundedCorners(16))
                .placeholder(R.drawable.ic_image_24)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.ivNoteImage)

            binding.tvNoteTime.text = AppUtils.formatTime(note.createdAt)

            AppUtils.setHighlight(binding.rootLayout.context, binding.rootLayout, note.selected)

            binding.root.setOnClickListener { onNoteClick(note) }
            // The image has its own listener, so a tap on it goes to onImageNoteClick instead of
            // the row's onNoteClick.
            binding.ivNoteImage.setOnClickListener { onImageNoteClick(note) }
            // With selectionActive true, a long press on the row calls onNoteClick and returns
            // true. With it false, the press returns whatever onNoteLongClick returns.
            binding.root.setOnLongClickListener {
                if (isSomethingSelected()) {
                    onNoteClick(note)
                    true
                } else
                    onNoteLongClick(note)
            }
            // A long press on the image skips the selection-mode check and always goes straight to
            // onNoteLongClick.
            binding.ivNoteImage.setOnLongClickListener { onNoteLongClick(note) }
        }
    }

    /**
     * Link preview row. The text, title, site name and description are copied straight from the
     * note's fields on each bind.
     */
    class LinkViewHolder(
        val binding: ItemNoteLinkBinding,
        val onNoteClick: (Note) -> Unit,
        val onNoteLongClick: ((Note) -> Boolean),
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(noteItem: NoteItem) {
            val note: Note = noteItem.note

            binding.ivNoteImage.visibility = View.VISIBLE

            val linkTextView = binding.tvNoteLinkText
            linkTextView.text = note.text
            binding.tvNoteLinkTitle.text = note.linkTitle
            binding.tvNoteLinkSiteName.text = note.siteName
            binding.tvNoteLinkDescription.text = note.linkDescription
            // Constrain the link text against the image view
            val layoutParams = linkTextView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topToBottom = binding.ivNoteImage.id
            // Reassigning layoutParams is what makes the view pick up the changed constraint and
            // lay out again; editing the object in place is not enough.
            linkTextView.layoutParams = layoutParams

            binding.tvNoteTime.text = AppUtils.formatTime(note.createdAt)

            binding.root.setOnClickListener { onNoteClick(note) }
            binding.root.setOnLongClickListener { onNoteLongClick(note) }

            AppUtils.setHighlight(binding.rootLayout.context, binding.rootLayout, note.selected)
        }
    }

    /**
     * Header row for one day. date is a millisecond timestamp, the unit DateUtils.isToday expects.
     */
    class DateViewHolder(val binding: ItemDateBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(dateItem: NoteDateItem) {
            val date = dateItem.date

            // Only the current day gets the fixed word Today. Every other day, yesterday included,
            // goes through AppUtils.formatMessageDate.
            val dateTitle = if (DateUtils.isToday(date)) "Today" else AppUtils.formatMessageDate(date)
            binding.tvNoteDate.text = dateTitle
        }
    }

    /**
     * Audio row with a play/pause button, a waveform seek bar and a timer. getAudioLength is given
     * the adapter's audioLength lambda when the holder is created.
     */
    class AudioViewHolder(
        val binding: ItemNoteAudioBinding,
        val getAudioLength: (String) -> String,
        val onNoteClick: (Note) -> Unit,
        val onNoteLongClick: (Note) -> Boolean,
        val onPlayPauseAudio: (note: Note, position: Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("ClickableViewAccessibility")
        fun bind(noteItem: NoteItem) {
            val note = noteItem.note

            // A full bind resets the icon to play and the progress to zero. The pause icon and
            // live progress come only from the payload path of onBindViewHolder, so after a full
            // rebind the row shows the stopped state until the next payload arrives.
            binding.ivPlayPause.setImageResource(R.drawable.ic_play_24)
            binding.root.setOnClickListener { onNoteClick(note) }
            binding.root.setOnLongClickListener { onNoteLongClick(note) }

            binding.tvNoteTime.text = AppUtils.formatTime(note.createdAt)

            // Returning true from the touch listener consumes every touch, so the user can't drag
            // the seek bar; progress changes only from code.
            binding.audioSeekbar.setOnTouchListener { _, _ -> true }
            binding.audioSeekbar.setProgress(0f)
            BindCoroutine(binding, note)
            // When media is null, setSampleFrom is not called, and the waveform from the view's
            // previous bind stays in place.
            note.media?.let { binding.audioSeekbar.setSampleFrom(it) }
            // adapterPosition is read at tap time, not at bind time, so it reflects moves made
            // since the bind. It is RecyclerView.NO_POSITION (-1) if the item has been removed.
            binding.ivPlayPause.setOnClickListener { onPlayPauseAudio(note, adapterPosition) }

            AppUtils.setHighlight(binding.rootLayout.context, binding.rootLayout, note.selected)
        }

        /**
         * Launches audioBindCoroutine for the note in AudioScope and exits early for notes without
         * media. launch returns at once, so bind does not wait for the work.
         */
        private fun BindCoroutine(binding: ItemNoteAudioBinding, note: Note) {
            AudioScope.launch {
                note.media ?: return@launch
                audioBindCoroutine(note)
            }
        }

    }

    /**
     * Map row. The MapView's lifecycle calls are made by hand in bind, because a MapView only
     * works when its host forwards those calls to it.
     */
    class LocationViewHolder(
        val binding: ItemNoteLocationBinding,
        val onNoteClick: (Note) -> Unit,
        val onNoteLongClick: (Note) -> Boolean,
        val isSomethingSelected: () -> Boolean,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(noteItem: NoteItem) {
            val note = noteItem.note

            binding.root.setOnClickListener { onNoteClick(note) }
            // The map gets its own listener, so a tap on it reports the note the same way as a tap
            // on the row.
            binding.mapView.setOnClickListener { onNoteClick(note) }
            // This long press always returns true, whatever onNoteLongClick returns, so the event
            // is always consumed. In selection mode it acts like a tap.
            binding.root.setOnLongClickListener {
                if (isSomethingSelected())
                    onNoteClick(note)
                else
                    onNoteLongClick(note)
                true
            }
            binding.tvNoteText.text = note.text
            binding.tvNoteTime.text = AppUtils.formatTime(note.createdAt)
            AppUtils.setHighlight(binding.rootLayout.context, binding.rootLayout, note.selected)

            // Drive the bound MapView's lifecycle with disk and network checks relaxed
            val mapView = binding.mapView
            // The current thread policy is saved, relaxed only around onCreate, and restored in
            // finally, so it is put back even if onCreate throws.
            val threadPolicy = StrictMode.getThreadPolicy()
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build())
            try {
                // Passing null means no saved map state is restored.
                mapView.onCreate(null)
            } finally {
                StrictMode.setThreadPolicy(threadPolicy)
            }

            // onCreate and onResume run on every bind, including rebinds of a recycled holder
            // whose map was already created and resumed.
            binding.mapView.onResume()

            // The GoogleMap arrives later through MapCallback, so any work it does for this note
            // happens after bind has returned.
            val mapCallback = MapCallback(note)
            binding.mapView.getMapAsync(mapCallback)
        }
    }

    /**
     * Read through selectionState by the image and location holders at long-press time. A change
     * takes effect on the next long press without a rebind.
     */
    var selectionActive: Boolean = false
    val selectedPositions = ValueHolder<Int>()
    /**
     * -1 serves as the empty value here; notifyNoteChanged puts it back to -1 on its full-rebind
     * path.
     */
    var lastToggledId: Long = -1

    /**
     * The type comes from the ListItem itself. It must be a value onCreateViewHolder handles, or
     * holder creation throws.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType()

    companion object {
        // Items match by id(). Contents match only when both equals and contentKey() agree, so a
        // change in either makes DiffUtil rebind the row.
        val ITEM_CALLBACK = object : DiffUtil.ItemCallback<ListItem>() {
            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem.id() == newItem.id()
            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem == newItem && oldItem.contentKey() == newItem.contentKey()
        }
    }


    /**
     * With noNoteFoundHandler true, it clears lastToggledId and asks for a full rebind of the row.
     * Otherwise it sends payload, which reaches the payload overload of onBindViewHolder; for
     * audio rows that map must hold TIMER as a String and PROGRESS as a Float.
     */
    fun notifyNoteChanged(position: Int, payload: Map<*, *>, noNoteFoundHandler: Boolean) {
        if (noNoteFoundHandler) {
            lastToggledId = -1
            notifyItemChanged(position)
        } else
            notifyItemRangeChanged(position, 1, payload)
    }

    /** The list this adapter is attached to; ScrollCallback scrolls it. */
    var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * One retriever is shared by every audioLength call across all audio rows, and each call
     * replaces its data source.
     */
    val metadataRetriever = MediaMetadataRetriever()
    /**
     * A lambda rather than a plain value, so holders read selectionActive when they call it, not
     * the value it had when they were created.
     */
    val selectionState: () -> Boolean = { selectionActive }
    /**
     * Returns the formatted duration of the file at path. It returns an empty string if the file
     * can't be read, the duration key is missing, or the formatter returns null. Example: a
     * METADATA_KEY_DURATION of "65000" (milliseconds) becomes 65000L and is passed to
     * mapAudioLengthToTimeDuration.
     */
    val audioLength: (String) -> String = audioLength@{ path ->
        try {
            metadataRetriever.setDataSource(path)
            val duration = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            if (duration != null) {
                val formatted = AppUtils.mapAudioLengthToTimeDuration(duration.toLong())
                if (formatted != null) {
                    return@audioLength formatted
                }
            }
        } catch (e: Exception) {
            // Failures from setDataSource, or a non-numeric duration throwing
            // NumberFormatException in toLong, are logged and fall through to the empty string.
            e.printStackTrace()
        }
        ""
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Each branch casts the item to the class its holder's bind expects. The cast holds only
        // while getItemViewType and onCreateViewHolder pair date items with DateViewHolder and
        // note items with the other holders.
        when (holder) {
            is NoteViewHolder -> (getItem(position) as NoteItem).let { holder.bind(it) }
            is DateViewHolder -> (getItem(position) as NoteDateItem).let { holder.bind(it) }
            is LinkViewHolder -> (getItem(position) as NoteItem).let { holder.bind(it) }
            is ImageViewHolder -> (getItem(position) as NoteItem).let { holder.bind(it) }
            is AudioViewHolder -> (getItem(position) as NoteItem).let { holder.bind(it) }
            is LocationViewHolder -> (getItem(position) as NoteItem).let { holder.bind(it) }
        }

        // Flashes the row whose note uuid equals searchQuery: alpha goes from 0.5 to 1 over 200 ms
        // after a 50 ms offset, with REVERSE and two repeats, so it runs up, down, up and ends
        // fully opaque. Date rows are skipped because they hold no note.
        if (!searchQuery.isNullOrBlank()) {
            if (holder !is DateViewHolder) {
                val note = getItem(position) as NoteItem
                if (note.note.uuid == searchQuery) {
                    val animation = AlphaAnimation(0.5f, 1f)
                    animation.duration = 200
                    animation.startOffset = 50
                    animation.repeatMode = Animation.REVERSE
                    animation.repeatCount = 2
                    holder.itemView.startAnimation(animation)
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // Only audio rows use payloads. The first payload is read as a map and sets the timer,
        // progress and pause icon; later entries in the list are ignored. Any other holder, or an
        // empty list, falls back to super, which runs the full two-argument bind.
        if (holder is AudioViewHolder && payloads.isNotEmpty()) {
            payloads[0].let { payload ->
                payload as Map<*, *>
                // The casts to String and Float throw if a key is missing or holds another type,
                // because null can't be cast to a non-null type.
                holder.binding.tvAudioTimer.text = payload["TIMER"] as String
                holder.binding.audioSeekbar.setProgress(payload["PROGRESS"] as Float)
                // Every payload update sets the pause icon; the play icon comes back only on a
                // full bind.
                holder.binding.ivPlayPause.setImageResource(R.drawable.ic_pause_24)
            }
        } else
            super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * Inflates the layout for viewType with attachToRoot false, then looks up each required child
     * by ID. missingId is set before each lookup, so the NullPointerException names the first view
     * that was not found.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Supported types are 0 date, 1 text, 2 image, 3 audio, 6 location and 7 link. Any other
        // value throws ClassCastException.
        return when (viewType) {
            0 -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_date, parent, false)

                val layout_id = R.id.tvNoteDate

                val textView = ViewBindingUtils.findChildViewById(view, layout_id) as AppCompatTextView?
                if (textView == null) {
                    val missingId = view.resources.getResourceName(layout_id)
                    throw NullPointerException("Missing required view with ID: ".plus(missingId))
                }

                // The inflated root must be a FrameLayout, or this cast throws ClassCastException.
                val rootView = view as FrameLayout

                val itemDateBinding = ItemDateBinding(
                    rootView,
                    textView,
                    null
                )

                DateViewHolder(itemDateBinding)
            }
            1 -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_note, parent, false)
                val rootView = view as FrameLayout
                // missingId starts at tvNoteText and switches to tvNoteTime only once the text
                // view is found, so the message names whichever lookup failed.
                var missingId = R.id.tvNoteText
                val textView = ViewBindingUtils.findChildViewById(view, R.id.tvNoteText) as AppCompatTextView?
                if (textView != null) {
                    val timeView = ViewBindingUtils.findChildViewById(view, R.id.tvNoteTime) as AppCompatTextView?
                    if (timeView != null) {
                        val itemNoteBinding = ItemNoteBinding(rootView, rootView, textView, timeView)
                        return NoteViewHolder(itemNoteBinding, onNoteClick, onNoteLongClick)
                    }
                    missingId = R.id.tvNoteTime
                }
                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
            }
            2 -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_note_image, parent, false)
                // Here missingId starts at tvNoteTime and switches to ivNoteImage only when the
                // image is absent, so either failure still names the right view.
                var missingId = R.id.tvNoteTime
                val imageView = ViewBindingUtils.findChildViewById(view, R.id.ivNoteImage) as AppCompatImageView?
                if (imageView != null) {
                    val rootView = view as FrameLayout
                    val timeView = ViewBindingUtils.findChildViewById(view, R.id.tvNoteTime) as AppCompatTextView?
                    if (timeView != null) {
                        val itemNoteImageBinding = ItemNoteImageBinding(rootView, imageView, rootView, timeView)
                        return ImageViewHolder(
                            itemNoteImageBinding,
                            onNoteClick,
                            onImageNoteClick,
                            onNoteLongClick,
                            selectionState
                        )
                    }
                } else {
                    missingId = R.id.ivNoteImage
                }
                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
            }
            3 -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_note_audio, parent, false)
                // Lookups run in the order seek bar, play/pause, timer, time. The first null ends
                // the chain, and the throw names that view.
                var missingId = R.id.audioSeekbar
                val seekBar = ViewBindingUtils.findChildViewById(view, R.id.audioSeekbar) as WaveformSeekBar?
                if (seekBar != null) {
                    missingId = R.id.ivPlayPause
                    val playPauseView = ViewBindingUtils.findChildViewById(view, R.id.ivPlayPause) as AppCompatImageView?
                    if (playPauseView != null) {
                        val rootView = view as FrameLayout
                        missingId = R.id.tvAudioTimer
                        val timerView = ViewBindingUtils.findChildViewById(view, R.id.tvAudioTimer) as AppCompatTextView?
                        if (timerView != null) {
                            missingId = R.id.tvNoteTime
                            val timeView = ViewBindingUtils.findChildViewById(view, R.id.tvNoteTime) as AppCompatTextView?
                            if (timeView != null) {
                                val itemNoteAudioBinding =
                                    ItemNoteAudioBinding(rootView, seekBar, playPauseView, rootView, timerView, timeView)
                                return AudioViewHolder(
                                    itemNoteAudioBinding,
                                    audioLength,
                                    onNoteClick,
                                    onNoteLongClick,
                                    onPlayPauseAudio
                                )
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
            }
            6 -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_note_location, parent, false)
                var missingId = R.id.mapView
                val mapView = ViewBindingUtils.findChildViewById(view, R.id.mapView) as MapView?
                if (mapView != null) {
                    missingId = R.id.mapViewLayout
                    // mapViewLayout is only checked for presence; the card itself is not stored in
                    // the binding.
                    if ((ViewBindingUtils.findChildViewById(view, R.id.mapViewLayout) as CardView?) != null) {
                        val rootView = view as FrameLayout
                        missingId = R.id.tvNoteText
                        val textView = ViewBindingUtils.findChildViewById(view, R.id.tvNoteText) as AppCompatTextView?
                        if (textView != null) {
                            missingId = R.id.tvNoteTime
                            val timeView = ViewBindingUtils.findChildViewById(view, R.id.tvNoteTime) as AppCompatTextView?
                            if (timeView != null) {
                                val itemNoteLocationBinding =
                                    ItemNoteLocationBinding(rootView, mapView, rootView, textView, timeView)
                                return LocationViewHolder(
                                    itemNoteLocationBinding,
                                    onNoteClick,
                                    onNoteLongClick,
                                    selectionState
                                )
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
            }
            7 -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_note_link, parent, false)
                var missingId = R.id.consLayout
                // consLayout, the description, the site name and the title are checked for
                // presence only. The binding keeps just the image, link text and time views.
                if ((ViewBindingUtils.findChildViewById(view, R.id.consLayout) as ConstraintLayout?) != null) {
                    missingId = R.id.ivNoteImage
                    val imageView = ViewBindingUtils.findChildViewById(view, R.id.ivNoteImage) as AppCompatImageView?
                    if (imageView != null) {
                        val rootView = view as FrameLayout
                        missingId = R.id.tvNoteLinkDescription
                        if ((ViewBindingUtils.findChildViewById(view, R.id.tvNoteLinkDescription) as AppCompatTextView?) != null) {
                            missingId = R.id.tvNoteLinkSiteName
                            if ((ViewBindingUtils.findChildViewById(view, R.id.tvNoteLinkSiteName) as AppCompatTextView?) != null) {
                                missingId = R.id.tvNoteLinkText
                                val linkTextView = ViewBindingUtils.findChildViewById(view, R.id.tvNoteLinkText) as AppCompatTextView?
                                if (linkTextView != null) {
                                    missingId = R.id.tvNoteLinkTitle
                                    if ((ViewBindingUtils.findChildViewById(view, R.id.tvNoteLinkTitle) as AppCompatTextView?) != null) {
                                        missingId = R.id.tvNoteTime
                                        val timeView = ViewBindingUtils.findChildViewById(view, R.id.tvNoteTime) as AppCompatTextView?
                                        if (timeView != null) {
                                            val itemNoteLinkBinding =
                                                ItemNoteLinkBinding(rootView, imageView, rootView, linkTextView, timeView)
                                            return LinkViewHolder(itemNoteLinkBinding, onNoteClick, onNoteLongClick)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
            }
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

}
