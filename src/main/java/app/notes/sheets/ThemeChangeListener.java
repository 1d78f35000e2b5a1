/*
 * Maps the checked radio id to an AppCompat night mode, stores it and applies it to the whole app.
 */
package app.notes.sheets;

import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatDelegate;

import com.britevan.R;
import com.britevan.ui.bottomsheet.HomeMenuBottomSheet;

/**
 * Theme radios: stores APP_THEME (-1 system, 1 light, 2 dark, the night modes of the same values)
 * and applies it at once.
 */
public final class ThemeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final HomeMenuBottomSheet sheet;

    public ThemeChangeListener(HomeMenuBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than radioLight or radioDark, including -1 when the group is cleared, maps
        // to follow-system.
        int theme = checkedId == R.id.radioLight ? AppCompatDelegate.MODE_NIGHT_NO
                : checkedId == R.id.radioDark ? AppCompatDelegate.MODE_NIGHT_YES
                : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        sheet.getPrefs().storage.putInt("APP_THEME", theme);
        // When the mode changes, setDefaultNightMode recreates started AppCompat activities, so
        // the open menu sheet may be rebuilt.
        AppCompatDelegate.setDefaultNightMode(theme);
    }
}
