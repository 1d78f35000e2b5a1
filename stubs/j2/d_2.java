package j2;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/** Shim: Glide's DrawableTransitionOptions under its shortened name. */
public final class d_2 {
    private d_2() {}

    public static DrawableTransitionOptions b() { return DrawableTransitionOptions.withCrossFade(); }
}
