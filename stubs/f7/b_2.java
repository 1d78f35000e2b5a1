package f7;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

/** Shim: com.google.android.material.resources.MaterialAttributes under its shortened name. */
public final class b_2 {
    private b_2() {}

    public static TypedValue a(Context context, int attributeResId) { return MaterialAttributes.resolve(context, attributeResId); }

    public static int b(Context context, int attributeResId, String errorMessageComponent) {
        return MaterialAttributes.resolveOrThrow(context, attributeResId, errorMessageComponent);
    }
}
