package app.ui;

import android.content.SharedPreferences;

/**
 * Typed reads of the stored settings, over PreferencesStorage (reached as storage or store; its
 * SharedPreferences as preferences).
 */
public final class AppPreferences {
    public static final float DEFAULT_TEXT_SIZE = 16f;

    public final PreferencesStorage storage;
    public final PreferencesStorage store;
    public final SharedPreferences preferences;

    public AppPreferences(PreferencesStorage storage) {
        this.storage = storage;
        this.store = storage;
        this.preferences = storage.sharedPreferences;
    }

    public boolean isOnboardingDone() {
        return preferences.getBoolean("ONBOARDING_DONE", false);
    }

    public int getAppTheme() {
        return preferences.getInt("APP_THEME", -1);
    }

    public boolean isBiometricEnabled() {
        return preferences.getBoolean("BIOMETRIC_AUTH", false);
    }

    public boolean isPro() {
        return preferences.getBoolean("IS_PRO", false);
    }

    public void setPro(boolean pro) {
        storage.putBoolean("IS_PRO", pro);
    }

    public boolean isPremium() {
        return isPro();
    }

    public String getUserName() {
        return preferences.getString("APP_USER_NAME", "");
    }

    public float getTextSize() {
        return preferences.getFloat("TEXT_SIZE", DEFAULT_TEXT_SIZE);
    }
}
