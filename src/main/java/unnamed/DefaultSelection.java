/*
 * An immutable pair of a mode string and the selected value. The constructor accepts a null value.
 */
package unnamed;

/** A selection: its mode (e.g. NONE) and the selected value, if any. */
public final class DefaultSelection {
    public final String mode;
    public final Object value;

    public DefaultSelection(String mode, Object value) {
        this.mode = mode;
        this.value = value;
    }
}
