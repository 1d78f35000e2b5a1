package ea;

/** Shim: dagger.hilt.android.components.ActivityRetainedComponent (marker). */
public interface a_2 extends dagger.hilt.android.components.ActivityRetainedComponent {}
