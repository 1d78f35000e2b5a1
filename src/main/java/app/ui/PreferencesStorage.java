/*
 * Wraps one SharedPreferences with typed put methods that all write through a single editor and
 * apply each change at once. apply() updates the in-memory values before it returns and writes to
 * disk in the background, so a read through either field right after a put already sees the new
 * value. Reads go straight through sharedPreferences or preferences, which hold the same object.
 */
package app.ui;

import android.content.SharedPreferences;

/**
 * The app's stored settings (default SharedPreferences). sharedPreferences and preferences are the
 * same object; editor is one editor kept for the whole run (callers apply() it after put*).
 * Keys in use: ONBOARDING_DONE, APP_THEME (-1 system, 1 light, 2 dark), BIOMETRIC_AUTH, IS_PRO,
 * APP_USER_NAME, APP_USER_PIC, TEXT_SIZE, MANUAL_BACKUP_TIME, SHARE_ACTION_TAKEN, RATING_CLICKED.
 */
public final class PreferencesStorage {
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public PreferencesStorage(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
        this.preferences = sharedPreferences;
        // edit() is called only here, so every put from every caller goes through this one Editor.
        this.editor = sharedPreferences.edit();
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value).apply();
    }

    public void putFloat(String key, float value) {
        editor.putFloat(key, value).apply();
    }

    public void putString(String key, String value) {
        editor.putString(key, value).apply();
    }
}
