/*
 * Holds an optional DetailsProvider. The no-argument constructor leaves it null, so readers must
 * check for null first.
 */
package unnamed;

/** Wraps an optional DetailsProvider. */
public final class DetailsWrapper {
    public final DetailsProvider provider;

    public DetailsWrapper(DetailsProvider provider) {
        this.provider = provider;
    }

    public DetailsWrapper() {
        this(null);
    }
}
