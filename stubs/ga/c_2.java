package ga;

/** Shim: dagger.hilt.android.internal.builders.FragmentComponentBuilder. */
public interface c_2 extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {}
