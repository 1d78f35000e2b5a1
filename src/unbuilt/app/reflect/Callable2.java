package app.reflect;

import java.util.List;
import java.util.Map;

/**
 * A callable entity exposing reflective metadata.
 */
public interface Callable2<R> extends CallableElement {
    /**
     * Calls this function with the given arguments.
     */
    R call(Object... args);

    /**
     * Calls this function with the arguments mapped by parameter.
     */
    R callBy(Map<Object, ? extends Object> args);

    /**
     * The parameters of this function.
     */
    List<Object> getParameters();

    /**
     * The return type of this function.
     */
    ReturnType getReturnType();

    /**
     * The type parameters of function.
     */
    List<Object> getTypeParameters();

    /**
     * The visibility of this function.
     */
    Visibility getVisibility();

    /**
     * Whether function has a `final` modifier.
     */
    boolean isFinal();

    /**
     * Whether function has an `open` modifier.
     */
    boolean isOpen();

    /**
     * Whether function is `abstract`.
     */
    boolean isAbstract();

    /**
     * Whether function is a suspending function.
     */
    boolean isSuspend();

}
