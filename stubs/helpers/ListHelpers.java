package helpers;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Shim: kotlin.collections.CollectionsKt under a renamed class. */
public final class ListHelpers {
    private ListHelpers() {}

    public static <T> List<T> listOf(T[] elements) { return CollectionsKt.listOf(elements); }
}
