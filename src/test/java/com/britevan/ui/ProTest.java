/*
 * Tests the pro dialog opened from Home's tvPro entry, with Purchases state that the tests set
 * directly: offerings error, purchase error and customer info. openPro starts MainActivity on
 * demand with onboarding marked done, clicks the entry and reads the dialog back from
 * ShadowDialog. The activity is torn down after each test. Assertions check which of the two
 * layouts (beProLayout, isProLayout) is shown, the price texts, and the IS_PRO and RATING_CLICKED
 * preferences.
 */
package com.britevan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.britevan.MainActivity;
import com.britevan.R;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The pro sheet over the billing stand-in, driven from Home's pro entry. */
@RunWith(RobolectricTestRunner.class)
public class ProTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * These are the same default preferences the app reads, so values committed here before
     * start() are what the activity sees.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    /**
     * Null until start() runs, and finish() tears down only when it is set.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Test
    public void unpaidShowsTheOfferWithItsPrices() {
        // The last assertion reads the flag with a default of true, so it passes only if the app
        // stored false after the service answered.
        prefs.edit().putBoolean("IS_PRO", true).commit(); // a stale flag: the billing service says unpaid
        Dialog pro = openPro();
        assertTrue(pro.findViewById(R.id.beProLayout).isShown());
        assertFalse(pro.findViewById(R.id.isProLayout).isShown());
        assertEquals("$4.99", text(pro, R.id.tvPricing));
        assertEquals("$10", text(pro, R.id.tvPricingStrike));
        assertTrue(pro.findViewById(R.id.viewStrike).isShown());
        assertFalse(prefs.getBoolean("IS_PRO", true));
    }

    @Test
    public void priceErrorShowsRetryAndTheRetryLoadsIt() {
        start();
        // The error is set after start() but before the dialog opens, so the price fetch made on
        // opening sees it.
        Purchases.Companion.getSharedInstance().setOfferingsError(new PurchasesError("offline"));
        Dialog pro = openPro();
        assertEquals(context.getString(R.string.price_fetch_error_retry, "offline"), text(pro, R.id.tvPricing));
        Purchases.Companion.getSharedInstance().setOfferingsError(null);
        // Clicking the price text is the retry. The assertion follows with no idle, so the reload
        // shows up within the click here.
        pro.findViewById(R.id.tvPricing).performClick();
        assertEquals("$4.99", text(pro, R.id.tvPricing));
    }

    @Test
    public void purchaseFailsWithItsMessage() {
        Dialog pro = openPro();
        pro.findViewById(R.id.tvContinue).performClick();
        idle();
        assertEquals("Purchases are not available in this build", ShadowToast.getTextOfLatestToast());
        // A failed purchase closes the offer dialog as well as showing the toast.
        assertFalse(pro.isShowing());
        assertFalse(prefs.getBoolean("IS_PRO", true));
    }

    @Test
    public void paidPurchaseShowsTheProState() {
        Dialog pro = openPro();
        Purchases purchases = Purchases.Companion.getSharedInstance();
        purchases.setPurchaseError(null); // the paid path, only through the test's own call
        purchases.setCustomerInfo(paid());
        pro.findViewById(R.id.tvContinue).performClick();
        idle();
        assertTrue(prefs.getBoolean("IS_PRO", false));
        // The pro state is checked on whichever dialog is latest after the purchase, not on pro.
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.findViewById(R.id.isProLayout).isShown());
        assertFalse(shown.findViewById(R.id.beProLayout).isShown());
    }

    @Test
    public void restoreAsksTheBillingService() {
        Dialog pro = openPro();
        // With no paid customer info set yet, the first restore leaves the offer shown. Only after
        // setCustomerInfo(paid()) does the same click switch layouts and set IS_PRO.
        pro.findViewById(R.id.tvRestorePurchase).performClick();
        assertTrue(pro.findViewById(R.id.beProLayout).isShown());
        Purchases.Companion.getSharedInstance().setCustomerInfo(paid());
        pro.findViewById(R.id.tvRestorePurchase).performClick();
        assertTrue(pro.findViewById(R.id.isProLayout).isShown());
        assertTrue(prefs.getBoolean("IS_PRO", false));
    }

    @Test
    public void leaveReviewOpensTheStoreOnce() {
        start();
        // Customer info is made paid before the dialog opens, so it opens in the pro layout, where
        // the review link appears.
        Purchases.Companion.getSharedInstance().setCustomerInfo(paid());
        Dialog pro = openPro();
        assertTrue(pro.findViewById(R.id.tvLeaveReview).isShown());
        pro.findViewById(R.id.tvLeaveReview).performClick();
        idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.britevan", store.getDataString());
        assertTrue(prefs.getBoolean("RATING_CLICKED", false));
        // A second openPro on the same activity now shows the link GONE, because RATING_CLICKED
        // was stored by the first click.
        assertEquals(View.GONE, openPro().findViewById(R.id.tvLeaveReview).getVisibility());
    }

    private static CustomerInfo paid() {
        // Holds one entitlement, keyed nts_entitlement_lifetime_1 and built with true, which the
        // purchase and restore tests rely on to reach the pro state.
        return new CustomerInfo(Collections.singletonMap("nts_entitlement_lifetime_1", new EntitlementInfo(true)));
    }

    /** A theme change recreates every live activity: none is left behind. */
    @After
    public void finish() {
        // The calls go through the lifecycle in order, and tests that never built an activity skip
        // this.
        if (controller != null) controller.pause().stop().destroy();
    }

    private void start() {
        // Committing the onboarding flag before the build makes the activity skip onboarding, so
        // tvPro can be clicked.
        prefs.edit().putBoolean("ONBOARDING_DONE", true).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    private Dialog openPro() {
        // The lazy start lets a test set Purchases state either before the activity exists or
        // after, by calling start() itself.
        if (activity == null) start();
        activity.findViewById(R.id.tvPro).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
    }
}
