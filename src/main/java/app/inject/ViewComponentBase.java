package app.inject;

/**
 * Base of ActivityRetainedComponentImpl, which supplies the a() and b() builders.
 */
public abstract class ViewComponentBase implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, dagger.hilt.internal.GeneratedComponent {

}
