/*
 * Static holder; convert delegates to ListOps.snapshot and returns its result typed as Object.
 */
package unnamed;

import java.util.List;

/** Conversions of raw result lists before they are handed on. */
public final class ResultConversions {
    private ResultConversions() {
    }

    /** A read-only copy, so later changes to the raw list do not reach the receiver. */
    public static Object convert(List results) {
        return ListOps.snapshot(results);
    }
}
