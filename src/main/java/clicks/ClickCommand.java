/*
 * Visibility flips between VISIBLE and GONE, and an INVISIBLE bar counts as not visible, so it
 * becomes VISIBLE. fragment.binding is read at click time, so it must be set when a tap arrives.
 */
package clicks;

import android.view.View;

import com.britevan.ui.fragment.ViewImageFragment;

/**
 * A tap on the viewed image shows or hides the viewer's app bar.
 */
public class ClickCommand implements View.OnClickListener {
    public final ViewImageFragment fragment;
    public final int kind;

    public ClickCommand(ViewImageFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        View appBar = fragment.binding.layoutAppBar;
        appBar.setVisibility(appBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
