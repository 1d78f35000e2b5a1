package b0;

import androidx.core.graphics.ColorUtils;

/** Shim: androidx.core.graphics.ColorUtils under its shortened name; a stands for its private TEMP_ARRAY. */
public final class a_2 {
    private a_2() {}

    public static final ThreadLocal<double[]> a = new ThreadLocal<>();

    public static int e(int color, int alpha) { return ColorUtils.setAlphaComponent(color, alpha); }

    public static int b(int foreground, int background) { return ColorUtils.compositeColors(foreground, background); }
}
