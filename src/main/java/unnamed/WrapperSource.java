/*
 * Holds one DetailsWrapper, fixed at construction.
 */
package unnamed;

/** A source built on a DetailsWrapper. */
public final class WrapperSource {
    public final DetailsWrapper wrapper;

    public WrapperSource(DetailsWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
