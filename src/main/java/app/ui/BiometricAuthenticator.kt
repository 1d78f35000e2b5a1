/*
 * Wraps androidx BiometricPrompt behind a two-method Callback. authenticate first checks
 * canAuthenticate. When biometrics are usable it builds a prompt on the activity's main executor,
 * so every callback runs on the main thread. The prompt shows the app name as its title and a
 * close button.
 */
package app.ui

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.util.biometricErrorMessage
import com.britevan.R

/**
 * Asks the device's biometric prompt to confirm the user (the notes lock) and reports the outcome
 * to a Callback: success also calls onAuthenticationSucceeded; an unusable device gives
 * NotAvailable without a prompt.
 */
class BiometricAuthenticator(private val context: Context) {

    interface Callback {
        fun onAuthenticationSucceeded()

        fun onAuthenticationResult(result: BiometricResult)
    }

    sealed class BiometricResult {
        object Success : BiometricResult()

        object Failed : BiometricResult()

        object NotAvailable : BiometricResult()

        class Error(@JvmField val errorCode: Int, @JvmField val errorString: String) : BiometricResult()
    }

    /**
     * Only BIOMETRIC_SUCCESS counts; missing hardware, no enrolled biometrics or unavailable
     * hardware all make this false.
     */
    fun isAvailable(): Boolean =
        BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS

    fun authenticate(activity: FragmentActivity, callback: Callback) {
        if (!isAvailable()) {
            callback.onAuthenticationResult(BiometricResult.NotAvailable)
            return
        }
        val prompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    // onAuthenticationSucceeded always comes before the Success result, so a
                    // callback that handles both sees them in that order.
                    callback.onAuthenticationSucceeded()
                    callback.onAuthenticationResult(BiometricResult.Success)
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    // The library's errString is dropped and the message comes from
                    // biometricErrorMessage for the code; pressing Close also arrives here as an
                    // error.
                    callback.onAuthenticationResult(
                        BiometricResult.Error(errorCode, biometricErrorMessage(context, errorCode)))
                }

                // Called for each rejected attempt while the prompt stays open, so Failed can
                // arrive several times before a final Success or Error.
                override fun onAuthenticationFailed() {
                    callback.onAuthenticationResult(BiometricResult.Failed)
                }
            })
        prompt.authenticate(BiometricPrompt.PromptInfo.Builder()
            .setTitle(context.getString(R.string.app_name))
            .setNegativeButtonText(context.getString(R.string.close))
            .build())
    }
}
