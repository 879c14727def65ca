/*
 * Works out a hash map capacity from an expected entry count.
 */
package unnamed;

/** Initial capacities for hash maps. */
public final class MapSizing {
    private MapSizing() {
    }

    /** A capacity that holds size entries without rehashing at the default load factor. */
    public static int capacityFor(int size) {
        if (size < 3) {
            // Small sizes take one more slot than needed, so 2 gives 3.
            return size + 1;
        }
        // Divides by the 0.75 load factor and adds one, so 12 gives 17. Sizes of 2^30 and above
        // give Integer.MAX_VALUE.
        return size < (1 << 30) ? (int) (size / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
