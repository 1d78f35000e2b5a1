package hashing;

/** Shim for an R8 outline: one step of a data class's hashCode. */
public final class HashCodes {
    private HashCodes() {}

    public static int accumulate(String value, int hash, int factor) { return (value.hashCode() + hash) * factor; }
}
