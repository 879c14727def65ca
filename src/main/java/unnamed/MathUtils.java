/*
 * Integer arithmetic used for layout.
 */
package unnamed;

/** Layout arithmetic. */
public final class MathUtils {
    private MathUtils() {
    }

    /** size clamped into [start, end]: the slot size a node of that size is centred in. */
    public static int alignedPosition(int size, int start, int end) {
        // With start 10 and end 20, a size of 5 gives 10, 25 gives 20 and 15 stays 15.
        return size < start ? start : Math.min(size, end);
    }
}
