package app.adapter;

import com.google.android.material.slider.LabelFormatter;

/**
 * Label of the text size slider: the size as a whole number.
 */
public final class SwitchingAdapter implements LabelFormatter {

    public static final SwitchingAdapter INSTANCE_26 = new SwitchingAdapter();

    @Override
    public String getFormattedValue(float value) {
        return String.valueOf((int) value);
    }
}
