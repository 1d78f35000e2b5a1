package la;

/** Shim: javax.inject.Provider. */
public interface a_2<T> extends javax.inject.Provider<T> {}
