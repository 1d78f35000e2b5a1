/*
 * Starts biometric confirmation when the lock switch is toggled, with the sheet itself acting as
 * the authenticator's callback.
 */
package app.notes.sheets;

import android.widget.CompoundButton;

import com.britevan.ui.bottomsheet.HomeMenuBottomSheet;

/**
 * Notes lock switch: a change asks the BiometricAuthenticator, whose result comes back to the
 * sheet; only a success flips the stored flag. The switch being put back to the stored flag asks
 * nothing.
 */
public final class BiometricSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final HomeMenuBottomSheet sheet;

    public BiometricSwitchListener(HomeMenuBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked == sheet.getPrefs().isBiometricEnabled()) return;
        // Cleared before authenticate, which can report NotAvailable synchronously, so the flag is
        // already reset when any result reaches the sheet.
        sheet.authResultHandled = false;
        sheet.biometricAuthenticator.authenticate(sheet.requireActivity(), sheet);
    }
}
