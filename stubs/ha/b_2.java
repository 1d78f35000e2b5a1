package ha;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/** Shim: HiltViewModelFactory's entry point, whose getHiltViewModelMap() is a() here. */
public final class b_2 {
    public interface b_3 extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        Map<String, Provider<ViewModel>> a();

        @Override
        default Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            return a();
        }
    }
}
