/*
 * Abstract base collecting the activity-level interfaces ActivityComponentImpl implements:
 * MainActivity injection, the activity view model factory entry point and fragment component
 * building.
 */
package app.inject;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ActivityComponentBase implements MainActivityMembersInjector, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ActivityComponent {

}
