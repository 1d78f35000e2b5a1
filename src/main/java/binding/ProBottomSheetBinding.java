/*
 * A plain holder: the constructor stores the root frame, the bindings of the two included layouts
 * and kind, all final. It looks up no views itself, so the caller must bind the included layouts
 * first.
 */
package binding;

import android.widget.FrameLayout;

import databinding.BeProLayoutBinding;
import databinding.IsProLayoutBinding;

/**
 * Views of bottomesheet_pro: the offer part and the thank-you part, one of which shows. kind is
 * the value ProBottomSheet passes and is kept as given.
 */
public final class ProBottomSheetBinding {
    public final FrameLayout root;
    public final BeProLayoutBinding beProLayout;
    public final IsProLayoutBinding isProLayout;
    public final int kind;

    public ProBottomSheetBinding(FrameLayout root, BeProLayoutBinding beProLayout, IsProLayoutBinding isProLayout,
            int kind) {
        this.root = root;
        this.beProLayout = beProLayout;
        this.isProLayout = isProLayout;
        this.kind = kind;
    }
}
