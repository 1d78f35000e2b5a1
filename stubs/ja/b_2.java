package ja;

/** Shim: dagger.hilt.internal.GeneratedComponentManager, whose generatedComponent() is b() here. */
public interface b_2 extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object b();

    @Override
    default Object generatedComponent() {
        return b();
    }
}
