package app.inject;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.RetainedEntryPoints;

/**
 * Base of ActivityRetainedComponentImpl, which supplies the activity builder and the retained
 * lifecycle.
 */
public abstract class ViewComponentBase implements dagger.hilt.android.components.ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        RetainedEntryPoints.LifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {

}
