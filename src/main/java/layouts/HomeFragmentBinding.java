/*
 * Holds direct references to the home screen's views so the fragment reaches them without lookups;
 * getRoot returns the ConstraintLayout the fragment shows as its view.
 */
package layouts;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding for fragment_home. */
public final class HomeFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView ivDiamond;
    public final RecyclerView rvNoteGroups;
    public final AppCompatTextView tvMenu;
    public final AppCompatImageView tvNew;
    public final AppCompatTextView tvPro;
    public final AppCompatTextView tvSearch;
    /**
     * Starts with whatever text the layout sets; HomeBackgroundWork replaces it with the greeting
     * when a user name is stored.
     */
    public final AppCompatTextView tvWelcomeMessage;

    /**
     * The fields are final, so a binding never points at other views; a new inflation needs a new
     * binding.
     */
    public HomeFragmentBinding(ConstraintLayout rootView, AppCompatImageView ivDiamond, RecyclerView rvNoteGroups,
            AppCompatTextView tvMenu, AppCompatImageView tvNew, AppCompatTextView tvPro, AppCompatTextView tvSearch,
            AppCompatTextView tvWelcomeMessage) {
        this.rootView = rootView;
        this.ivDiamond = ivDiamond;
        this.rvNoteGroups = rvNoteGroups;
        this.tvMenu = tvMenu;
        this.tvNew = tvNew;
        this.tvPro = tvPro;
        this.tvSearch = tvSearch;
        this.tvWelcomeMessage = tvWelcomeMessage;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
