package f6;

import dagger.hilt.EntryPoints;

/** Shim: dagger.hilt.EntryPoints under its shortened name. */
public final class k0_2 {
    private k0_2() {}

    public static <T> T c(Object component, Class<T> entryPoint) { return EntryPoints.get(component, entryPoint); }
}
