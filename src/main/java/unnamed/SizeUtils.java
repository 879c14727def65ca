/*
 * Packs two ints into one long and compares packed values; two sizes are equal only if both halves
 * match.
 */
package unnamed;

/** Packed sizes: width in the high 32 bits, height in the low 32. */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static long of(int width, int height) {
        // Masking height keeps its sign bits out of the width half, so of(2, -1) still holds 2 in
        // the high bits.
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
