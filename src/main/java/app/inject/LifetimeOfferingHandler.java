/*
 * Handles fetched RevenueCat offerings: if the named lifetime offering exists and the user is not
 * pro, it starts a purchase of the offering's lifetime package on the shared Purchases instance,
 * reporting through PurchaseErrorCallback and PurchaseSuccessCallback.
 */
package app.inject;

import com.britevan.MainActivity;
import com.revenuecat.purchases.ListenerConversionsCommonKt;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.PurchaseParams;
import com.revenuecat.purchases.Purchases;

public final class LifetimeOfferingHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MainActivity activity;

    public LifetimeOfferingHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        Offerings offerings = (Offerings) p1;

        u.e_2.i(offerings, "offerings");
        Offering offering = offerings.get("nts_offering_lifetime_1");
        // A missing offering or a user already marked pro ends with no purchase; either way Unit
        // is returned.
        if (offering != null) {
            MainActivity activity = this.activity;

            if (!activity.getPrefs().isPro()) {
                com.revenuecat.purchases.Package lifetimePackage = offering.getPackage("$rc_lifetime");
                // The builder ties the purchase to this activity.
                PurchaseParams params = new PurchaseParams.Builder(activity, lifetimePackage).build();
                ListenerConversionsCommonKt.purchaseWith(Purchases.Companion.getSharedInstance(), params,
                        new PurchaseErrorCallback(activity), new PurchaseSuccessCallback(activity));
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
