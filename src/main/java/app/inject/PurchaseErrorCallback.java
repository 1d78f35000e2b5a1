/*
 * Purchase failure callback: toasts the error message on the activity, except when the second
 * argument reports that the user cancelled, then returns Unit.
 */
package app.inject;

import com.britevan.MainActivity;
import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function2;

import app.util.AppUtils;

public final class PurchaseErrorCallback extends kotlin.jvm.internal.Lambda implements Function2 {
    public final MainActivity activity;

    public PurchaseErrorCallback(MainActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        PurchasesError error = (PurchasesError) p1;
        // Unboxing throws NullPointerException if the flag arrives null.
        boolean userCancelled = (Boolean) p2;
        u.e_2.i(error, "error");
        if (!userCancelled) {
            AppUtils.showToast(this.activity, error.getMessage());
        }

        return kotlin.Unit.INSTANCE;
    }
}
