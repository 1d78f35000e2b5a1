package ha;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;

/** Shim: DefaultViewModelFactories' entry points, whose getter is a() here. */
public final class a_2 {
    public interface a_3 extends DefaultViewModelFactories.ActivityEntryPoint {
        InternalFactoryFactory a();

        @Override
        default InternalFactoryFactory getHiltInternalFactoryFactory() {
            return a();
        }
    }

    public interface b_2 extends DefaultViewModelFactories.FragmentEntryPoint {
        InternalFactoryFactory a();

        @Override
        default InternalFactoryFactory getHiltInternalFactoryFactory() {
            return a();
        }
    }
}
