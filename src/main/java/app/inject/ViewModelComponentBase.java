package app.inject;

/**
 * Base of ViewModelComponentImpl, whose a() maps class names to providers.
 */
public abstract class ViewModelComponentBase implements ha.b_2.b_3, dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.components.ViewModelComponent {}
