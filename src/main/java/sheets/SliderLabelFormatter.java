/*
 * Formats slider labels by casting the float to int, which truncates toward zero, so 16.9 shows as
 * "16".
 */
package sheets;

import com.google.android.material.slider.LabelFormatter;

/**
 * Label of the text size slider: the size as a whole number.
 */
public final class SliderLabelFormatter implements LabelFormatter {

    public static final SliderLabelFormatter INSTANCE = new SliderLabelFormatter();

    @Override
    public String getFormattedValue(float value) {
        return String.valueOf((int) value);
    }
}
