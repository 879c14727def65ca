/*
 * Only one instance exists, so a reference comparison with INSTANCE detects the empty query.
 */
package unnamed;

/** The empty search query. */
public final class EmptyState {
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
    }
}
