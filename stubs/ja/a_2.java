package ja;

/** Shim: dagger.hilt.internal.GeneratedComponent (a marker) under its shortened name. */
public interface a_2 extends dagger.hilt.internal.GeneratedComponent {}
