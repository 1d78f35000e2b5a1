/*
 * Holds the text size sheet's views as final fields with no logic of their own; the constructor
 * stores them as given.
 */
package databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;

/**
 * Views of bottomsheet_text_size, looked up by TextSizeBottomSheet.
 */
public final class BottomsheetTextSizeBinding {
    public final ConstraintLayout root;
    /**
     * A Material Slider, so callers read and set its value as a float through the Slider API.
     */
    public final Slider slider;
    public final AppCompatTextView tvLargeFont;
    public final AppCompatTextView tvSave;
    public final AppCompatTextView tvSmallFont;

    public BottomsheetTextSizeBinding(ConstraintLayout root, Slider slider, AppCompatTextView tvLargeFont,
            AppCompatTextView tvSave, AppCompatTextView tvSmallFont) {
        this.root = root;
        this.slider = slider;
        this.tvLargeFont = tvLargeFont;
        this.tvSave = tvSave;
        this.tvSmallFont = tvSmallFont;
    }
}
