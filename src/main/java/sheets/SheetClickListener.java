/*
 * On Save, reads the slider's value at the moment of the click and writes it as a float under
 * TEXT_SIZE in the sheet's preference storage, then dismisses the sheet.
 */
package sheets;

import android.view.View;

import com.britevan.ui.bottomsheet.TextSizeBottomSheet;

/**
 * Save on the text size sheet (kind 2): stores the slider's size (TEXT_SIZE) and closes the sheet.
 */
public final class SheetClickListener implements View.OnClickListener {
    public final TextSizeBottomSheet sheet;
    public final int kind;

    public SheetClickListener(TextSizeBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // The value is written before dismiss() runs, so it is still read from a live binding.
        sheet.getPrefs().storage.putFloat("TEXT_SIZE", sheet.binding.slider.getValue());
        sheet.dismiss();
    }
}
