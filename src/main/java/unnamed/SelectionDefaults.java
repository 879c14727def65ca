/*
 * Holds the string that marks an empty selection.
 */
package unnamed;

/** Selection constants. */
public final class SelectionDefaults {
    /** Nothing selected. */
    public static final String NONE = "none";

    private SelectionDefaults() {
    }
}
