/*
 * Plays a haptic tick for every change the user makes by dragging the slider. The value passed in
 * is ignored here, because SheetClickListener reads the slider itself when Save is tapped.
 */
package sheets;

import android.view.HapticFeedbackConstants;

import androidx.annotation.NonNull;

import com.britevan.ui.bottomsheet.TextSizeBottomSheet;
import com.google.android.material.slider.Slider;

/**
 * Text size slider moves: each step the user takes ticks; the size is stored only on save.
 */
public final class SliderChangeListener implements Slider.OnChangeListener {
    public final TextSizeBottomSheet sheet;

    public SliderChangeListener(TextSizeBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
        // A value set from code reports fromUser as false, so it produces no tick. Only the user's
        // own steps are felt.
        if (fromUser) {
            slider.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
        }
    }
}
