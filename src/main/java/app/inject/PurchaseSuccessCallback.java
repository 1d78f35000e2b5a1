/*
 * Purchase success callback: stores whether the customer info carries the lifetime entitlement as
 * the pro flag, and when that flag is set, opens the pro bottom sheet.
 */
package app.inject;

import com.britevan.MainActivity;
import com.britevan.R;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.models.StoreTransaction;

import kotlin.jvm.functions.Function2;

import app.util.AppUtils;

public final class PurchaseSuccessCallback extends kotlin.jvm.internal.Lambda implements Function2 {
    public final MainActivity activity;

    public PurchaseSuccessCallback(MainActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        StoreTransaction transaction = (StoreTransaction) p1;
        CustomerInfo customerInfo = (CustomerInfo) p2;
        u.e_2.i(customerInfo, "customerInfo");
        // setPro may store false, so a completed purchase without the entitlement clears pro and
        // skips navigation.
        this.activity.getPrefs().setPro(AppUtils.hasLifetimeEntitlement(customerInfo));
        if (this.activity.getPrefs().isPro()) {
            androidx.navigation.NavController navController = this.activity.navController;

            // If navController is still null, this branch throws instead of navigating.
            if (navController == null) {
                u.e_2.o("navController");
                throw null;
            }

            navController.navigate(R.id.action_to_proBottomSheet, null);
        }

        return kotlin.Unit.INSTANCE;
    }
}
