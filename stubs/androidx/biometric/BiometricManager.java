package androidx.biometric;

import android.content.Context;

/**
 * Stand-in for androidx.biometric's BiometricManager (the library is not served, and there is no
 * biometric hardware under Robolectric): reports the device's biometric state, which a test may set
 * with {@link #status}; by default biometrics are enrolled and usable.
 */
public final class BiometricManager {
    public static final int BIOMETRIC_SUCCESS = 0;

    /** What canAuthenticate answers, e.g. BIOMETRIC_SUCCESS or BiometricPrompt.ERROR_NO_BIOMETRICS. */
    public static int status = BIOMETRIC_SUCCESS;

    public static BiometricManager from(Context context) {
        return new BiometricManager();
    }

    public int canAuthenticate() {
        return status;
    }
}
