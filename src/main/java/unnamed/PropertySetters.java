/*
 * Static helper; configure stores role under the key "role", boxed as an Integer.
 */
package unnamed;

/** Property setters. */
public final class PropertySetters {
    private PropertySetters() {
    }

    /** Gives the receiver its role (0 = button). */
    public static void configure(PropertyReceiver receiver, int role) {
        receiver.set("role", role);
    }
}
