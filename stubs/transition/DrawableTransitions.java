package transition;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/** Shim: Glide's DrawableTransitionOptions under a renamed class. */
public final class DrawableTransitions {
    private DrawableTransitions() {}

    public static DrawableTransitionOptions defaultTransition() { return DrawableTransitionOptions.withCrossFade(); }
}
