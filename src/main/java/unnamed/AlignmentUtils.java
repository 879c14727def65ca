/*
 * Packs four slot bounds into one long and reads them back. Each bound is clamped to 0..0xFFFF on
 * the way in, so negatives become 0, and any bound of 65535 or more reads back as
 * Integer.MAX_VALUE.
 */
package unnamed;

/**
 * Packed alignments: the smallest and largest width (horizontal start and end) and height
 * (vertical start and end) of the slot a node is centred in, 16 bits each from the high end;
 * 0xFFFF stands for unbounded.
 */
public final class AlignmentUtils {
    private AlignmentUtils() {
    }

    public static long pack(int horizontalStart, int horizontalEnd, int verticalStart, int verticalEnd) {
        // Example: pack(0, MAX_VALUE, 0, MAX_VALUE) puts 0xFFFF in bits 32–47 and 0–15, giving
        // 0x0000FFFF0000FFFF.
        return (part(horizontalStart) << 48) | (part(horizontalEnd) << 32) | (part(verticalStart) << 16)
                | part(verticalEnd);
    }

    private static long part(int value) {
        return Math.min(Math.max(value, 0), 0xFFFF);
    }

    private static int unpack(long alignment, int shift) {
        // The cast keeps the low 32 bits and the mask keeps this field's 16, so no bits from other
        // fields leak in.
        int value = (int) (alignment >>> shift) & 0xFFFF;
        return value == 0xFFFF ? Integer.MAX_VALUE : value;
    }

    public static int horizontalStart(long alignment) {
        return unpack(alignment, 48);
    }

    public static int horizontalEnd(long alignment) {
        return unpack(alignment, 32);
    }

    public static int verticalStart(long alignment) {
        return unpack(alignment, 16);
    }

    public static int verticalEnd(long alignment) {
        return unpack(alignment, 0);
    }

    /**
     * The packed longs are compared, so bounds clamped to the same field value compare equal.
     */
    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
