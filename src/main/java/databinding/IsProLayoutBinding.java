/*
 * Holds the thank-you part's root and its single review text view as final fields, set once in the
 * constructor with no checks.
 */
package databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the pro sheet's thank-you part (isProLayout in bottomesheet_pro).
 */
public final class IsProLayoutBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView tvLeaveReview;

    public IsProLayoutBinding(ConstraintLayout root, AppCompatTextView tvLeaveReview) {
        this.root = root;
        this.tvLeaveReview = tvLeaveReview;
    }
}
