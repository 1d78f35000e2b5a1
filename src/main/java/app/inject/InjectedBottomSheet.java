/*
 * Uses the same attach-time injection as InjectedFragment, on a BottomSheetDialogFragment. After
 * super.onAttach, the component is built and passed to the subclass's inject, so fields are set
 * before onCreate and any view work.
 */
package app.inject;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * InjectedFragment for bottom sheets (through each sheet's own base, which supplies inject): fields are injected
 * in onAttach, and view models come from Hilt's factory.
 */
public abstract class InjectedBottomSheet extends BottomSheetDialogFragment implements FragmentInjection {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject(generatedComponent());
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the framework default, so both Hilt view models and plain
        // ones can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
