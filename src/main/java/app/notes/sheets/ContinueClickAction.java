/*
 * Starts the lifetime purchase from the pro sheet. The activity is captured, the sheet is popped,
 * and then the shared Purchases instance loads the offerings. Failures go to PurchaseErrorHandler
 * and loaded offerings go to LifetimeOfferingHandler.
 */
package app.notes.sheets;

import androidx.navigation.fragment.NavHostFragment;

import com.britevan.MainActivity;
import com.britevan.ui.bottomsheet.ProBottomSheet;
import com.revenuecat.purchases.ListenerConversionsCommonKt;
import com.revenuecat.purchases.Purchases;

import app.inject.LifetimeOfferingHandler;
import app.inject.PurchaseErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Continue: closes the sheet and starts the lifetime purchase through MainActivity's handlers,
 * which load the offerings, buy the lifetime package and report the result.
 */
public final class ContinueClickAction implements Function0<Unit> {
    public final ProBottomSheet sheet;

    public ContinueClickAction(ProBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public Unit invoke() {
        // Captured first because requireActivity throws once the sheet is detached; the cast
        // requires the sheet to be hosted by MainActivity.
        MainActivity activity = (MainActivity) sheet.requireActivity();
        // Closed through the back stack at once, so the pro sheet that a success opens stays open.
        NavHostFragment.findNavController(sheet).popBackStack();
        ListenerConversionsCommonKt.getOfferingsWith(Purchases.Companion.getSharedInstance(),
                new PurchaseErrorHandler(activity), new LifetimeOfferingHandler(activity));
        return Unit.INSTANCE;
    }
}
