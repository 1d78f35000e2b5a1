/*
 * Holds the views of the pro sheet's offer part as final fields, so callers reach them directly;
 * there is no lookup or behaviour here. The class does not implement ViewBinding, so callers use
 * the root field rather than getRoot().
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the pro sheet's offer part (beProLayout in bottomesheet_pro).
 */
public final class BeProLayoutBinding {
    public final ConstraintLayout root;
    public final ProgressBar progressBarPricing;
    public final AppCompatTextView tvContinue;
    public final AppCompatTextView tvPricing;
    public final AppCompatTextView tvPricingStrike;
    public final AppCompatTextView tvRestorePurchase;
    public final View viewStrike;

    /**
     * Stores the views exactly as passed, without null checks, so the caller must already have
     * found every one of them in the layout.
     */
    public BeProLayoutBinding(ConstraintLayout root, ProgressBar progressBarPricing, AppCompatTextView tvContinue,
            AppCompatTextView tvPricing, AppCompatTextView tvPricingStrike, AppCompatTextView tvRestorePurchase,
            View viewStrike) {
        this.root = root;
        this.progressBarPricing = progressBarPricing;
        this.tvContinue = tvContinue;
        this.tvPricing = tvPricing;
        this.tvPricingStrike = tvPricingStrike;
        this.tvRestorePurchase = tvRestorePurchase;
        this.viewStrike = viewStrike;
    }
}
