/*
 * Static packing and scaling of two floats in one long, as held by PackedOffset.
 */
package unnamed;

/** Arithmetic on packed float offsets (x high, y low). */
public final class OffsetMath {
    private OffsetMath() {
    }

    public static long pack(float x, float y) {
        // Masking y to 32 bits stops sign extension from overwriting x's half.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Multiplies both halves by factor. */
    public static long scale(float factor, long packed) {
        // For example, x 2, y 3 and factor 0.5 give pack(1, 1.5).
        return pack(Float.intBitsToFloat((int) (packed >> 32)) * factor, Float.intBitsToFloat((int) packed) * factor);
    }
}
