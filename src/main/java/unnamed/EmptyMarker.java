/*
 * Only one instance exists, so a reference comparison with INSTANCE tells whether nothing is
 * configured.
 */
package unnamed;

/** The "nothing configured" value of a config flow. */
public final class EmptyMarker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    private EmptyMarker() {
    }
}
