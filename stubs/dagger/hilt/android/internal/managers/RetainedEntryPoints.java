package dagger.hilt.android.internal.managers;

/**
 * Shim: ActivityRetainedComponentManager's entry points, which are package-private, named here so
 * that the app's component bases can implement them.
 */
public final class RetainedEntryPoints {
    private RetainedEntryPoints() {}

    public interface BuilderEntryPoint
            extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {}

    public interface LifecycleEntryPoint
            extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {}
}
