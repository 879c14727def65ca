/*
 * Sink for name/value pairs; PropertySetters.configure writes the "role" entry.
 */
package unnamed;

/** Receives named (semantic) properties. */
public interface PropertyReceiver {
    void set(String name, Object value);
}
