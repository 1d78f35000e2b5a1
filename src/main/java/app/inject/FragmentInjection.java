package app.inject;

import android.content.Context;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * What InjectedFragment and InjectedBottomSheet share, as Hilt's generated fragment bases do: the
 * fragment's component comes from its activity's FragmentComponentBuilder (b()), and inject(component)
 * is the per-screen base's one call into its injector. Also the Fragment members under the
 * shortened names the screens call on themselves.
 */
public interface FragmentInjection extends ja.b_2 {
    /** Called once the fragment is attached, before its view is created. */
    void inject(Object component);

    @Override
    default Object b() {
        return new FragmentComponentManager((Fragment) this).generatedComponent();
    }

    default String A(int resId) {
        return ((Fragment) this).getString(resId);
    }

    default LifecycleOwner C() {
        return ((Fragment) this).getViewLifecycleOwner();
    }

    default d.e_2 d0() {
        return (d.e_2) ((Fragment) this).requireActivity();
    }

    default Context e0() {
        return ((Fragment) this).requireContext();
    }

    default <I, O> ActivityResultLauncher<I> c0(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return ((Fragment) this).registerForActivityResult(contract, callback);
    }

    default ViewModelProvider.Factory o() {
        return ((Fragment) this).getDefaultViewModelProviderFactory();
    }
}
