// Stand-in for com.masoudss.lib.WaveformSeekBar (the waveform seek bar library, not served): a plain
// view that keeps the progress and the sample file it is given and draws nothing.
package com.masoudss.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WaveformSeekBar extends View {
    private float progress;
    private String samplePath;

    public WaveformSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setSampleFrom(String path) {
        this.samplePath = path;
    }
}
