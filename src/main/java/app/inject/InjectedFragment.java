package app.inject;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base of every injected screen (through its own base, which supplies inject): fields are injected
 * in onAttach, and view models come from Hilt's factory. The lifecycle methods hand on to the
 * shortened names the screens override: N (onCreateView), Z (onViewCreated), P (onDestroyView, after
 * super.onDestroyView() ran), X (onResume, after super.onResume() ran); Q is a plain flag.
 */
public abstract class InjectedFragment extends Fragment implements FragmentInjection {
    public boolean Q;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject(b());
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return N(inflater, container, savedInstanceState);
    }

    public View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Z(view);
    }

    public void Z(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        P();
    }

    public void P() {
    }

    @Override
    public void onResume() {
        super.onResume();
        X();
    }

    public void X() {
    }
}
