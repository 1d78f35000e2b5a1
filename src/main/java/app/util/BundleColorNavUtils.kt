/*
 * Helpers that pack key-value pairs into a Bundle, scale color alpha and judge whether a color is
 * light, locate a NavController from a fragment, resolve theme attributes, and copy an ancestor's
 * hint into EditorInfo. createBundle picks a Bundle setter from each value's runtime type, and
 * branch order decides the setter when a value matches several types. The two objects at the end
 * forward to findNavController and createBundle for callers that use object-qualified names.
 */
package app.util

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.appcompat.widget.WithHint
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.s0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.google.android.material.resources.MaterialAttributes

import java.io.Serializable

fun createBundle(vararg pairs: Pair<String, Any?>): Bundle {
    // The bundle is sized for the number of pairs; a repeated key keeps the last value.
    val bundle = Bundle(pairs.size)
    for ((key, value) in pairs) {
        // Bundle comes before Parcelable and CharSequence before Serializable, so a String is
        // stored with putCharSequence; arrays are matched before Serializable because Java arrays
        // are Serializable.
        when (value) {
            // A null value still creates the key, holding a null string.
            null -> bundle.putString(key, null)
            is Boolean -> bundle.putBoolean(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Short -> bundle.putShort(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)
            is Array<*> -> {
                val componentType = value.javaClass.componentType!!
                @Suppress("UNCHECKED_CAST")
                when {
                    // String is tested before CharSequence so arrayOf("a") uses putStringArray; an
                    // Array<Int> falls to Serializable, while arrayOf<Any>("a") has component type
                    // Object, matches nothing and throws.
                    Parcelable::class.java.isAssignableFrom(componentType) ->
                        bundle.putParcelableArray(key, value as Array<Parcelable>)
                    String::class.java.isAssignableFrom(componentType) ->
                        bundle.putStringArray(key, value as Array<String>)
                    CharSequence::class.java.isAssignableFrom(componentType) ->
                        bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                    Serializable::class.java.isAssignableFrom(componentType) ->
                        bundle.putSerializable(key, value)
                    else -> {
                        val canonicalName = componentType.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value array type $canonicalName for key \"$key\""
                        )
                    }
                }
            }
            is Serializable -> bundle.putSerializable(key, value)
            is IBinder -> bundle.putBinder(key, value)
            is Size -> bundle.putSize(key, value)
            is SizeF -> bundle.putSizeF(key, value)
            else -> {
                // Any other type, such as a plain Any(), throws with its class name and the key.
                val canonicalName = value.javaClass.canonicalName
                throw IllegalArgumentException("Illegal value type $canonicalName for key \"$key\"")
            }
        }
    }
    return bundle
}

/**
 * The new alpha is the color's alpha times alphaComponent divided by 255 in integer math, so alpha
 * 255 with 128 gives 128 and alpha 100 with 128 gives 50; that alpha and the color are passed to
 * b0.a_2.e.
 */
fun multiplyAlpha(color: Int, alphaComponent: Int) =
    b0.a_2.e(color, Color.alpha(color) * alphaComponent / 0xff)


fun getCreationExtras(owner: ViewModelStoreOwner): CreationExtras {
    // Owners without a default factory get empty extras rather than an error.
    return if (owner is HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
}

/**
 * Each level is checked as a NavHostFragment itself first, then its primary navigation fragment,
 * before moving on through parentFragment. The view and dialog fallbacks run only after the chain ends with no
 * match.
 */
fun Fragment.findNavController(): NavController {
    // Each step reads parentFragmentManager, which throws IllegalStateException if that fragment
    // is not attached to a FragmentManager.
    var fragment: Fragment? = this
    while (fragment != null) {
        if (fragment is NavHostFragment) {
            return fragment.navController
        }
        val primaryNavFragment = fragment.parentFragmentManager.primaryNavigationFragment
        if (primaryNavFragment is NavHostFragment) {
            return primaryNavFragment.navController
        }
        fragment = fragment.parentFragment
    }
    // The fragment's own view is handed to s0_2.d and its result returned as is.
    view?.let { view ->
        return s0_2.d(view)
    }
    // Reached only when view is null; non-dialog fragments skip straight to the exception.
    val dialogFragment = this as? DialogFragment
    dialogFragment?.dialog?.window?.decorView?.let { dialogView ->
        return s0_2.d(dialogView)
    }
    throw IllegalStateException(
        "Fragment $this does not have a NavController set"
    )
}


/**
 * An attribute that does not resolve yields defaultValue.
 */
fun Context.getAttrDataOrDefault(resId: Int, defaultValue: Int): Int =
    MaterialAttributes.resolve(this, resId)?.data ?: defaultValue

/**
 * Throws when the attribute cannot be resolved, naming this view's class in the message.
 */
fun View.getAttrValue(attr: Int) = MaterialAttributes.resolveOrThrow(
    context,
    attr,
    javaClass.canonicalName
)


fun isColorLight(color: Int): Boolean {
    // Transparent is treated as dark without computing anything.
    return if (color == Color.TRANSPARENT) {
        false
    } else {
        val tempArray = b0.a_2.a
        // A 3-element array is stored back through set the first time, so later calls reuse it
        // instead of allocating.
        var xyz = tempArray.get() as DoubleArray?
        if (xyz == null) {
            xyz = DoubleArray(3)
            tempArray.set(xyz)
        }
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        // A fresh array always has length 3, so this throws only if the stored array has another
        // length.
        if (xyz.size != 3) {
            throw IllegalArgumentException("outXyz must have a length of 3.")
        }
        // sRGB to CIE XYZ, linearising each channel first
        var sr = red / 255.0
        // Each channel is scaled to 0..1 and linearised: 255 gives 1.0, and a value below 0.04045
        // is divided by 12.92.
        sr = if (sr < 0.04045) sr / 12.92 else Math.pow((sr + 0.055) / 1.055, 2.4)
        var sg = green / 255.0
        sg = if (sg < 0.04045) sg / 12.92 else Math.pow((sg + 0.055) / 1.055, 2.4)
        var sb = blue / 255.0
        sb = if (sb < 0.04045) sb / 12.92 else Math.pow((sb + 0.055) / 1.055, 2.4)
        xyz[0] = (sr * 0.4124 + sg * 0.3576 + sb * 0.1805) * 100.0
        xyz[1] = (sr * 0.2126 + sg * 0.7152 + sb * 0.0722) * 100.0
        xyz[2] = (sr * 0.0193 + sg * 0.1192 + sb * 0.9505) * 100.0
        // White gives Y = 100, so 1.0 > 0.5 is light; pure green gives 71.52 and is light, pure
        // red gives 21.26 and black 0, both dark.
        xyz[1] / 100.0 > 0.5 // y component is luminance
    }
}

fun applyAlphaFactor(color: Int, baseColor: Int, factor: Float): Int {
    // The base color's alpha is scaled and rounded, e.g. alpha 200 with factor 0.5 gives 100; the
    // result and color are then passed to b0.a_2.b.
    return b0.a_2.b(
        b0.a_2.e(
            baseColor, Math.round(Color.alpha(baseColor) * factor)
        ),
        color,
    )
}

fun withHintText(
    input: InputConnection?,
    outAttrs: EditorInfo,
    view: View,
): InputConnection? {
    // Without a connection, or when a hint is already set, the input is returned untouched.
    if (input == null || outAttrs.hintText != null) return input
    var parent: ViewParent? = view.parent

    // The walk stops at the first parent that is not a View, and only the nearest WithHint ancestor
    // supplies the hint.
    while (parent is View) {
        if (parent is WithHint) {
            outAttrs.hintText = parent.hint
            break
        }
        parent = parent.parent
    }

    return input
}

/** The helpers under the names that callers use as BundleColorNavUtils.x(...). */
object BundleColorNavUtils {
    /**
     * Forwards so callers outside Kotlin extensions can pass the fragment as an argument.
     */
    fun findNavController(fragment: Fragment) = fragment.findNavController()
}

/** The helpers under the names that callers use as BundleFactory.x(...). */
object BundleFactory {
    /**
     * Both names build the bundle the same way through createBundle.
     */
    fun create(vararg pairs: Pair<String, Any?>) = createBundle(*pairs)
    fun bundleOf(vararg pairs: Pair<String, Any?>) = createBundle(*pairs)
}
