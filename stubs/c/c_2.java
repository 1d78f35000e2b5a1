package c;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.CoroutineScope;

/** Shim: shortened static holder (view lookup and view-model scope). */
public final class c_2 {
    public static View b(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static CoroutineScope e(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
