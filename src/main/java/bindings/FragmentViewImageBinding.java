/*
 * A holder whose constructor takes views that were already found, so no lookup happens here.
 * ClickCommand flips layoutAppBar between shown and gone, and ClickHandler gives zoomLayout the
 * same tap. zoomLayout is the library's pinch-zoom container.
 */
package bindings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.otaliastudios.zoom.ZoomLayout;

/**
 * Views of fragment_view_image.
 */
public final class FragmentViewImageBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivImage;
    public final ConstraintLayout layoutAppBar;
    public final AppCompatTextView tvGroupTitle;
    public final AppCompatTextView tvNoteTime;
    public final ZoomLayout zoomLayout;

    public FragmentViewImageBinding(ConstraintLayout rootView, AppCompatImageView ivBack, AppCompatImageView ivImage,
                                    ConstraintLayout layoutAppBar, AppCompatTextView tvGroupTitle,
                                    AppCompatTextView tvNoteTime, ZoomLayout zoomLayout) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.layoutAppBar = layoutAppBar;
        this.tvGroupTitle = tvGroupTitle;
        this.tvNoteTime = tvNoteTime;
        this.zoomLayout = zoomLayout;
    }

    /**
     * rootView is private in this binding, so getRoot is the only way to reach the root.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
