package app.inject;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.RetainedEntryPoints;

/**
 * Base of AppComponent, which supplies injectApp and the entry points' getters.
 */
public abstract class ActivityRetainedComponentBase implements AppInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        RetainedEntryPoints.BuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {}
