/*
 * Immutable holder; converter is final, so it is fixed at construction, and null is not rejected.
 */
package unnamed;

/** Maps raw results; its converter must be set before results are forwarded. */
public final class ResultMapper {
    public final Object converter;

    public ResultMapper(Object converter) {
        this.converter = converter;
    }
}
