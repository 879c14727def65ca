/*
 * Holds only static string keys; the private constructor blocks instances.
 */
package unnamed;

/** Locals the Android host provides: localContext is the key of the current Context. */
public final class AndroidLocals {
    public static final String localContext = "LocalContext";

    private AndroidLocals() {
    }
}
