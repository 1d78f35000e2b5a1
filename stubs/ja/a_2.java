package ja;

/** Shim: dagger.hilt.internal.GeneratedComponent (marker). */
public interface a_2 extends dagger.hilt.internal.GeneratedComponent {}
