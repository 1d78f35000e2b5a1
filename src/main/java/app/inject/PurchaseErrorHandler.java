/*
 * One-argument error callback that toasts the error's message on the activity with no cancellation
 * check, then returns Unit.
 */
package app.inject;

import com.britevan.MainActivity;
import com.revenuecat.purchases.PurchasesError;

import app.util.AppUtils;

public final class PurchaseErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MainActivity activity;

    public PurchaseErrorHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a PurchasesError or the cast throws ClassCastException.
        PurchasesError error = (PurchasesError) p1;

        u.e_2.i(error, "error");
        AppUtils.showToast(this.activity, error.getMessage());
        return kotlin.Unit.INSTANCE;
    }
}
