package ga;

/** Shim: dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder. */
public interface b_2 extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {}
