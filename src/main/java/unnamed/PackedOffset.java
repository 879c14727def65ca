/*
 * Immutable wrapper for a packed offset, such as one from OffsetMath.pack or OffsetMath.scale.
 */
package unnamed;

/** Two floats in one long: x in the high 32 bits, y in the low 32 (see OffsetMath.pack). */
public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}
