package la;

/** Shim: javax.inject.Provider under its shortened name (a sub-interface; ka.a_2 wraps DoubleCheck's providers in it). */
public interface a_2<T> extends javax.inject.Provider<T> {}
