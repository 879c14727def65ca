/*
 * Reads a local from a LocalReader and fails when no value is provided.
 */
package unnamed;

/** Reads provided locals. */
public final class LocalAccess {
    private LocalAccess() {
    }

    public static Object currentValueOf(LocalReader reader, Object local) {
        Object value = reader.read(local);
        if (value == null) {
            // The reader returns null both when nothing is provided and when null itself is
            // provided, so either case throws here.
            throw new IllegalStateException("No value provided for " + local);
        }
        return value;
    }
}
