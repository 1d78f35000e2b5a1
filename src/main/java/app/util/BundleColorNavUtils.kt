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

import androidx.appcompat.widget.m1_2
import androidx.fragment.app.m
import androidx.fragment.app.o_2
import androidx.fragment.app.s0_2
import androidx.lifecycle.h_2
import androidx.lifecycle.k0_2
import androidx.navigation.fragment.NavHostFragment

import c1.l_2

import f6.r2_2
import f6.t2_2

import i6.j_2

import java.io.Serializable

import w5.d4_2
import w5.i_2
import w5.j3_2
import w5.k_2
import w5.s9_2
import w5.s_2

/**
 * Bundle(pairs.size) only presizes the map; each pair is stored under its own key, and a repeated
 * key keeps the last value.
 */
fun createBundle(vararg pairs: Pair<String, Any?>): Bundle {
    val bundle = Bundle(pairs.size)
    for ((key, value) in pairs) {
        when (value) {
            // A null value is stored as a null String, since a null has no type to pick a typed
            // setter from.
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
                // Array classes always have a component type, so the non-null assertion cannot
                // fail here. Dispatch uses the declared element type, not the elements: an
                // Array<Any> holding strings still throws.
                val componentType = value.javaClass.componentType!!
                @Suppress("UNCHECKED_CAST")
                when {
                    Parcelable::class.java.isAssignableFrom(componentType) ->
                        bundle.putParcelableArray(key, value as Array<Parcelable>)
                    // String is tested before CharSequence so that String arrays go through
                    // putStringArray.
                    String::class.java.isAssignableFrom(componentType) ->
                        bundle.putStringArray(key, value as Array<String>)
                    CharSequence::class.java.isAssignableFrom(componentType) ->
                        bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                    // This branch must sit inside the Array case because every object array is
                    // also Serializable. It stores the whole array as one value.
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
            is IBinder -> f0.a_2.a(bundle, key, value)
            is Size -> f0.b_2.a(bundle, key, value)
            is SizeF -> f0.b_2.b(bundle, key, value)
            else -> {
                val canonicalName = value.javaClass.canonicalName
                throw IllegalArgumentException("Illegal value type $canonicalName for key \"$key\"")
            }
        }
    }
    return bundle
}

/**
 * The new alpha is the product scaled back into 0..255 by integer division: alpha 200 with factor
 * 128 gives 25600 / 255 = 100.
 */
fun multiplyAlpha(color: Int, alphaComponent: Int) =
    b0.a_2.e(color, Color.alpha(color) * alphaComponent / 0xff)


fun getCreationExtras(owner: k0_2): z0.a_2 {
    return if (owner is h_2) {
        owner.p()
    } else {
        z0.a_2.a_3.b
    }
}

/**
 * Each level is checked as a NavHostFragment itself first, then its primary navigation fragment,
 * before moving on through I. The view and dialog fallbacks run only after the chain ends with no
 * match.
 */
fun o_2.findNavController(): l_2 {
    var fragment: o_2? = this
    while (fragment != null) {
        if (fragment is NavHostFragment) {
            return fragment.k0 as l_2
        }
        val primaryNavFragment = fragment.u().w
        if (primaryNavFragment is NavHostFragment) {
            return primaryNavFragment.k0 as l_2
        }
        fragment = fragment.I
    }
    S?.let { view ->
        return s0_2.d(view)
    }
    // Reached only when S is null; non-dialog fragments skip straight to the exception.
    val dialogFragment = this as? m
    dialogFragment?.v0?.window?.decorView?.let { dialogView ->
        return s0_2.d(dialogView)
    }
    throw IllegalStateException(
        "Fragment $this does not have a NavController set"
    )
}


fun Context.getAttrDataOrDefault(resId: Int, defaultValue: Int): Int =
    f7.b_2.a(this, resId)?.data ?: defaultValue

fun View.getAttrValue(attr: Int) = f7.b_2.b(
    context,
    attr,
    javaClass.canonicalName
)


/**
 * Transparent is always treated as dark. Otherwise a colour counts as light when its Y value
 * exceeds 50: pure green gives Y = 71.5 (light), pure blue 7.2 (dark), and mid-grey 128 gives
 * about 21.6, so it is dark too.
 */
fun isColorLight(color: Int): Boolean {
    return if (color == Color.TRANSPARENT) {
        false
    } else {
        val tempArray = b0.a_2.a
        // The three-element array is created once and stored back into the holder, so later calls
        // reuse it.
        var xyz = tempArray.get() as DoubleArray?
        if (xyz == null) {
            xyz = DoubleArray(3)
            tempArray.set(xyz)
        }
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        if (xyz.size != 3) {
            throw IllegalArgumentException("outXyz must have a length of 3.")
        }
        // sRGB to CIE XYZ, linearising each channel first
        var sr = red / 255.0
        sr = if (sr < 0.04045) sr / 12.92 else Math.pow((sr + 0.055) / 1.055, 2.4)
        var sg = green / 255.0
        sg = if (sg < 0.04045) sg / 12.92 else Math.pow((sg + 0.055) / 1.055, 2.4)
        var sb = blue / 255.0
        sb = if (sb < 0.04045) sb / 12.92 else Math.pow((sb + 0.055) / 1.055, 2.4)
        xyz[0] = (sr * 0.4124 + sg * 0.3576 + sb * 0.1805) * 100.0
        xyz[1] = (sr * 0.2126 + sg * 0.7152 + sb * 0.0722) * 100.0
        xyz[2] = (sr * 0.0193 + sg * 0.1192 + sb * 0.9505) * 100.0
        xyz[1] / 100.0 > 0.5 // y component is luminance
    }
}

fun applyAlphaFactor(color: Int, baseColor: Int, factor: Float): Int {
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
    // The connection is always returned unchanged; only outAttrs is touched. An existing hint is
    // never overwritten.
    if (input == null || outAttrs.hintText != null) return input
    var parent: ViewParent? = view.parent

    // The walk stops at the first parent that is not a View, and only the nearest m1_2 ancestor
    // supplies the hint.
    while (parent is View) {
        if (parent is m1_2) {
            outAttrs.hintText = parent.a()
            break
        }
        parent = parent.parent
    }

    return input
}

fun callObjectFunction(env: k_2, function: w5.o_2, interpreter: j3_2, arguments: List<w5.o_2>): w5.o_2 {
    val target = function as s_2
    // An own property of that name wins, even over hasOwnProperty. If it exists but is not an i_2,
    // the call fails rather than falling through to the built-in.
    if (env.j(target.n)) {
        val property = env.o(target.n)
        if (property is i_2) {
            return property.a(interpreter, arguments)
        }
        throw IllegalArgumentException(String.format("%s is not a function", target.n))
    }
    if ("hasOwnProperty" == target.n) {
        d4_2.h(
            "hasOwnProperty",
            1,
            arguments,
        )
        // The arguments list must be an ArrayList here, and its first element is resolved through
        // the interpreter before the lookup.
        return if (env.j(interpreter.b((arguments as ArrayList<*>)[0] as w5.o_2).i())) {
            w5.o_2.k
        } else {
            w5.o_2.l
        }
    }

    throw IllegalArgumentException(String.format("Object has no function %s", target.n))
}

object BundleColorNavUtils : r2_2, i6.a_2 {
    override fun a(): Any? {
        // loads t2_2 before the lookup
        t2_2.b
        return s9_2.o.a().s()
    }

    override fun c(input: j_2): Any? = null
}
