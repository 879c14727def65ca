/*
 * Rounds a count up to a power of two, so 5 gives 8 and 8 stays 8. Counts above 2^30 overflow to a
 * negative value.
 */
package unnamed;

/** Hash-table sizing. */
public final class HashTables {
    private HashTables() {
    }

    /** The smallest power of two that is at least count, and at least 1. */
    public static int tableSizeFor(int count) {
        return count <= 1 ? 1 : Integer.highestOneBit(count - 1) << 1;
    }
}
