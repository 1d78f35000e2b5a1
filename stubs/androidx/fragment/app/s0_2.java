package androidx.fragment.app;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Shim: an R8-merged static holder (FragmentViewModelLazyKt + Navigation) under its shortened
 * name. b(lazy) is fragment-ktx's access$viewModels$lambda-1, which Java can't name.
 */
public final class s0_2 {
    private s0_2() {}

    public static <VM extends ViewModel> Lazy<VM> c(Fragment fragment, KClass<VM> viewModelClass,
            Function0<? extends ViewModelStore> storeProducer, Function0<? extends CreationExtras> extrasProducer,
            Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    public static ViewModelStoreOwner b(Lazy<? extends ViewModelStoreOwner> owner) { return owner.getValue(); }

    public static NavController d(View view) { return Navigation.findNavController(view); }
}
