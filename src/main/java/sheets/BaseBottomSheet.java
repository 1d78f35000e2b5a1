/*
 * Implements InjectedBottomSheet's inject hook for TextSizeBottomSheet, casting the component to
 * TextSizeBottomSheetInjector.
 */
package sheets;

import app.inject.InjectedBottomSheet;
import com.britevan.ui.bottomsheet.TextSizeBottomSheet;

/** Base of TextSizeBottomSheet: injects its fields through TextSizeBottomSheetInjector when it attaches. */
public abstract class BaseBottomSheet extends InjectedBottomSheet {
    /**
     * Both casts fail for any other subclass or component.
     */
    @Override
    public void inject(Object component) {
        ((TextSizeBottomSheetInjector) component).injectTextSizeBottomSheet((TextSizeBottomSheet) this);
    }
}
