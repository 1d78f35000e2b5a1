/*
 * Base for fragments with injected fields. After super.onAttach, the component is built and passed
 * to the subclass's inject, so fields are set before onCreate. View models from the default
 * factory go through Hilt's factory, which falls back to the framework default.
 */
package app.inject;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base of every injected screen (through its own base, which supplies inject): fields are injected
 * in onAttach, and view models come from Hilt's factory.
 */
public abstract class InjectedFragment extends Fragment implements FragmentInjection {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject(generatedComponent());
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
