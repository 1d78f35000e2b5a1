package d;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Shim: AppCompatActivity under its shortened member names. getDefaultViewModelProviderFactory()
 * goes to o(), which a subclass may override; super.o() is the activity's own factory.
 */
public class e_2 extends AppCompatActivity {
    public final void A(a.b_2 listener) {
        addOnContextAvailableListener(listener);
    }

    public ViewModelProvider.Factory o() {
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return o();
    }

    public final ViewModelStore w() {
        return getViewModelStore();
    }

    public final CreationExtras p() {
        return getDefaultViewModelCreationExtras();
    }
}
