package app.inject;

/**
 * Base of ActivityComponentImpl, which supplies injectMainActivity and the view-model factory.
 */
public abstract class ActivityComponentBase implements MainActivityMembersInjector, ha.a_2.a_3,
        dagger.hilt.android.internal.managers.f_2.a_2, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ActivityComponent {

}
