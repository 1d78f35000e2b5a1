package app.inject;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Base of ViewModelComponentImpl, whose getHiltViewModelMap() maps class names to providers.
 */
public abstract class ViewModelComponentBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.components.ViewModelComponent {}
