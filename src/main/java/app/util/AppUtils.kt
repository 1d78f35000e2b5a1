/*
 * Top-level helpers that hand files, text, URLs and map locations to other apps through chooser
 * and view intents, show toasts, copy to the clipboard, format times and durations, and put
 * loosely typed values into a Bundle. Most functions stand alone and act on the Context, Activity
 * or View passed in. copyToClipboard ends by calling showToast, and openMap falls back to
 * shareText when no maps app resolves. The AppUtils object at the end forwards to these functions
 * so callers can reach them as AppUtils members, with @JvmStatic only on its last four.
 */
package app.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.format.DateUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.content.FileProvider

import com.britevan.R
import com.revenuecat.purchases.CustomerInfo

import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects

fun shareFile(activity: Activity, uri: String, mime: String, title: String) {
    // The path becomes a content URI under the authority packageName + ".fileprovider", so a
    // FileProvider with that authority must be declared and must share the file's directory, or
    // getUriForFile throws.
    val fileUri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", File(uri))
    val shareIntent = Intent(Intent.ACTION_SEND).apply {
        type = mime
        putExtra(Intent.EXTRA_STREAM, fileUri)
        // Without this grant the receiving app could not read the content URI.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    activity.startActivity(
        Intent.createChooser(
            shareIntent,
            title,
        ),
    )
}

fun shareText(context: Context?, text: String?, title: String?) {
    val shareIntent = Intent()
    shareIntent.action = Intent.ACTION_SEND
    shareIntent.type = "text/plain"
    shareIntent.putExtra(
        Intent.EXTRA_TEXT, text
    )
    // A null title becomes "Share"; a null context throws at the !! before any chooser is built.
    context!!.startActivity(
        Intent.createChooser(
            shareIntent,
            title ?: "Share",
        ),
    )
}

fun openUrl(context: Context, url: String) {
    // A non-empty string is parsed as is, and startActivity throws ActivityNotFoundException if no
    // app handles the URI.
    if (url.isEmpty()) return

    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    context.startActivity(intent)
}

fun copyToClipboard(context: Context, text: String, toastMessage: String?) {
    val clipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The clip is labelled with the app name.
    val clip = ClipData.newPlainText(
        context.getString(R.string.app_name),
        text
    )

    clipboardManager.setPrimaryClip(clip)
    // A null or blank toastMessage copies silently, because showToast skips it.
    context.showToast(toastMessage)
}

fun Context.showToast(message: String?) {
    if (!message.isNullOrBlank()) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}

fun beginTrace(sectionName: String) {
    // android.os.Trace exists from API 18, so below that both trace calls do nothing; each
    // beginTrace must be matched by an endTrace on the same thread.
    if (android.os.Build.VERSION.SDK_INT >= 18) {
        android.os.Trace.beginSection(sectionName)
    }
}

fun endTrace() {
    if (android.os.Build.VERSION.SDK_INT >= 18) {
        android.os.Trace.endSection()
    }
}

/**
 * Throws IllegalArgumentException carrying errorMessage when expression is false, and returns Unit
 * otherwise.
 */
fun checkArgument(expression: Boolean, errorMessage: String) =
    require(expression) { errorMessage }

fun <T> checkNotNull(obj: T): T {
    // Returns obj unchanged, or throws NullPointerException with this fixed message when it is
    // null.
    return Objects.requireNonNull(obj, "Argument must not be null")
}

fun Context.resolveThemeAttr(attrRes: Int): Int {
    val typedValue = TypedValue()
    // Passing true follows attribute references to the final value, so data holds a raw value such
    // as a color int; if the attribute is not in the theme, data stays as in a new TypedValue.
    theme.resolveAttribute(attrRes, typedValue, true)
    return typedValue.data
}

fun View.postToView() {
    // queued on the view's message queue
    this.post(PostedAction(this, 4))
}

fun setHighlight(context: Context, view: View, highlighted: Boolean) {
    // Clearing the highlight sets a transparent background rather than restoring any earlier
    // background.
    view.setBackgroundColor(if (highlighted) context.resolveThemeAttr(R.attr.highlightColor) else Color.TRANSPARENT)
}

fun openMap(context: Context, lat: Double, long: Double) {
    val uri = Uri.parse("geo:$lat,$long")

    Intent(Intent.ACTION_VIEW, uri).run {
        setPackage("com.google.android.apps.maps")

        // run yields startActivity's Unit when the maps app resolves and null otherwise, so only
        // the null case reaches the elvis and shares the maps_link text built from lat and long
        // instead.
        if (resolveActivity(context.packageManager) != null) {
            context.startActivity(this)
        } else null
    } ?: shareText(context, context.getString(R.string.maps_link, lat, long), null)
}

inline fun clampInt(x: Int, minValue: Int, maxValue: Int): Int =
    if (x < minValue) minValue else if (x > maxValue) maxValue else x

inline fun clampFloat(x: Float, minValue: Float, maxValue: Float): Float =
    if (x < minValue) minValue else if (x > maxValue) maxValue else x

fun Context.shareAppLink(){
    val myIntent = Intent()
    myIntent.action = Intent.ACTION_SEND
    myIntent.putExtra(Intent.EXTRA_TEXT, "This is definitely my new favorite notes app\nhttps://play.google.com/store/apps/details?id=com.example.app")
    myIntent.type = "text/plain"

    // A null chooser title leaves the platform's default title.
    startActivity(Intent.createChooser(myIntent,null))
}

fun hideKeyboard(view: View) {
    val inputManager =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.hideSoftInputFromWindow(view.windowToken, 0)
}

val CustomerInfo.hasLifetimeEntitlement
    get() = entitlements["nts_entitlement_lifetime_1"]?.isActive == true


fun biometricErrorMessage(context: Context?, errMsgId: Int): String {
    // With no context an empty string is returned, since no resource can be read.
    if (context == null) return ""
    val errorMessageRes =
            when (errMsgId) {
                7 -> R.string.fingerprint_error_lockout
                9 -> R.string.fingerprint_error_lockout
                11 -> R.string.fingerprint_error_no_fingerprints
                12 -> R.string.fingerprint_error_hw_not_present
                1 -> R.string.fingerprint_error_hw_not_available
                10 -> R.string.fingerprint_error_user_canceled
                else -> {
                    Log.e("BiometricUtils", "Unknown error code: $errMsgId")
                    R.string.default_error_msg
                }
            }
    return context.getString(errorMessageRes)
}


fun parseLongValue(map: Map<*, *>, key: String): Long {
    return try {
        // "42" gives 42, while a missing key, a null value or a non-numeric string all give
        // -9223372036854775807, one above Long.MIN_VALUE; a value that is not a String throws
        // ClassCastException, which this catch does not handle.
        val value = map[key] as String?
        value?.toLong() ?: -9223372036854775807L
    } catch (nfe: NumberFormatException) {
        -9223372036854775807L
    }
}

fun formatTime(date: Long): String {
    // A new formatter is made per call; the pattern gives a 12-hour time with an AM/PM marker in
    // the default locale, such as 3:05 PM.
    val formatter = SimpleDateFormat("h:mm a", Locale.getDefault())
    return formatter.format(Date(date))
}

fun formatDate(dateLong: Long, format: String): String {
    // An invalid pattern makes the SimpleDateFormat constructor throw IllegalArgumentException.
    val formatter = SimpleDateFormat(format, Locale.getDefault())
    return formatter.format(Date(dateLong))
}

fun formatMessageDate(dateMillis: Long): String {
    val date: Date = Date(dateMillis)
    val dateFormat: DateFormat =
            when {
                // Messages from today show only the time, older ones show the date.
                DateUtils.isToday(dateMillis) -> SimpleDateFormat("h:mm a", Locale.getDefault())
                else -> {
                    val calendar = Calendar.getInstance()
                    // The current year is read before calendar.time is overwritten with the
                    // message date, so the two years can be compared.
                    val currentYear = calendar.get(Calendar.YEAR)
                    calendar.time = date
                    if (currentYear == calendar.get(Calendar.YEAR)) {
                        SimpleDateFormat("MMM d, EEE", Locale.getDefault())
                    } else {
                        SimpleDateFormat("MMM d, yy", Locale.getDefault())
                    }
                }
            }
    return dateFormat.format(date)
}

fun interleave(str1: String, str2: String): String {
    val len1 = str1.length
    val len2 = str2.length

    // str1 must be equal in length to str2 or exactly one longer; for example ("ace", "bd") gives
    // "abcde", while ("ab", "abc") throws.
    if (len1 - len2 !in 0..1) {
        throw IllegalArgumentException("Invalid input received")
    }

    val outStrLen = len1 + len2

    return buildString(outStrLen) {
        for (i in str1.indices) {
            append(str1[i])
            // When str1 is one longer, its last character has no partner and is appended alone.
            if (len2 > i) {
                append(str2[i])
            }
        }
    }
}

fun formatDuration(durationMillis: Long): String {
    // Zero and negative durations show as 00:00.
    if (durationMillis <= 0) {
        return "00:00"
    }
    val durationSec = durationMillis / 1000L
    val hour = durationSec / 3600L
    // For 3725000 ms: 3725 s, hour 1, minutes 2, seconds 5, giving "01:02:05"; 65000 ms has no
    // hour part and gives "01:05".
    val minutes = durationSec / 60L % 60L
    val seconds = durationSec % 60L
    val minutesPrefix = if (minutes < 10) "0" else ""
    val secondsPrefix = if (seconds < 10) "0" else ""
    // One-digit hours get a leading zero, and from 10 hours on the number is printed as is.
    val hourPrefix: String =
            if (hour == 0L) {
                ""
            } else if (hour in 1..9) {
                "0$hour:"
            } else {
                "$hour:"
            }
    return hourPrefix + minutesPrefix + minutes + ":" + secondsPrefix + seconds
}

fun Bundle.putAnyInBundle(key: String, data: Any) {
    // Only these four primitive types and Parcelable get typed entries, so a Long, String or
    // anything else is stored through toString and must be read back with getString.
    when (data) {
        is Double -> {
            this.putDouble(key, data)
        }
        is Int -> {
            this.putInt(key, data)
        }
        is Float -> {
            this.putFloat(key, data)
        }
        is Boolean -> {
            this.putBoolean(key, data)
        }
        is Parcelable -> {
            this.putParcelable(key, data)
        }
        else -> {
            this.putString(key, data.toString())
        }
    }
}

/** The helpers under the names that callers use as AppUtils.x(...). */
object AppUtils {
    fun shareFile(activity: Activity, uri: String, mime: String, title: String) = app.util.shareFile(activity, uri, mime, title)
    fun shareText(context: Context?, text: String?, title: String?) = app.util.shareText(context, text, title)
    fun openMap(context: Context, lat: Double, long: Double) = app.util.openMap(context, lat, long)
    fun copyToClipboard(context: Context, text: String, toastMessage: String?) = app.util.copyToClipboard(context, text, toastMessage)
    fun setHighlight(context: Context, view: View, highlighted: Boolean) = app.util.setHighlight(context, view, highlighted)
    fun formatTime(date: Long) = app.util.formatTime(date)
    fun formatDate(dateLong: Long, format: String) = app.util.formatDate(dateLong, format)
    fun formatMessageDate(dateMillis: Long) = app.util.formatMessageDate(dateMillis)
    fun mapAudioLengthToTimeDuration(durationMillis: Long) = formatDuration(durationMillis)
    @JvmStatic fun showToast(context: Context, message: String?) = context.showToast(message)
    @JvmStatic fun showMessage(context: Context, message: String?) = context.showToast(message)
    @JvmStatic fun hasLifetimeEntitlement(customerInfo: CustomerInfo) = customerInfo.hasLifetimeEntitlement
    @JvmStatic fun postToView(view: View) = view.postToView()
}
