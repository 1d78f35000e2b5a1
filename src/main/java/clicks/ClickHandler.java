/*
 * Adds nothing to ClickCommand: it passes fragment and kind up and inherits onClick unchanged.
 */
package clicks;

import com.britevan.ui.fragment.ViewImageFragment;

/**
 * A tap on the viewer's zoom area does what a tap on the image does: shows or hides the app bar.
 */
public final class ClickHandler extends ClickCommand {
    public ClickHandler(ViewImageFragment fragment, int kind) {
        super(fragment, kind);
    }
}
