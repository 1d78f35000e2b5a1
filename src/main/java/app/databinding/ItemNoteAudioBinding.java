/*
 * Holds the views of one audio note row, all passed in by the caller: a WaveformSeekBar, a
 * play/pause image, two text views and an inner FrameLayout.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.masoudss.lib.WaveformSeekBar;

/**
 * Views of item_note_audio, an audio note row.
 */
public final class ItemNoteAudioBinding implements ViewBinding {
    /**
     * rootView is the outer frame that getRoot returns. rootLayout is a separate FrameLayout field
     * kept beside it.
     */
    private final FrameLayout rootView;
    public final WaveformSeekBar audioSeekbar;
    public final AppCompatImageView ivPlayPause;
    public final FrameLayout rootLayout;
    public final AppCompatTextView tvAudioTimer;
    public final AppCompatTextView tvNoteTime;

    public ItemNoteAudioBinding(FrameLayout rootView, WaveformSeekBar audioSeekbar, AppCompatImageView ivPlayPause,
                                FrameLayout rootLayout, AppCompatTextView tvAudioTimer, AppCompatTextView tvNoteTime) {
        this.rootView = rootView;
        this.audioSeekbar = audioSeekbar;
        this.ivPlayPause = ivPlayPause;
        this.rootLayout = rootLayout;
        this.tvAudioTimer = tvAudioTimer;
        this.tvNoteTime = tvNoteTime;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
