/*
 * Preset packed alignments, built with AlignmentUtils.pack.
 */
package unnamed;

/** CENTER: the node is centred in a slot of its own size, however large. */
public final class AlignmentDefaults {
    /**
     * Integer.MAX_VALUE is clamped to 0xFFFF, which reads back as unbounded.
     */
    public static final long CENTER = AlignmentUtils.pack(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);

    private AlignmentDefaults() {
    }
}
