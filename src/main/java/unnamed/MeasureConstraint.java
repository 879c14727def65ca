/*
 * Holds the largest width a node may measure to.
 */
package unnamed;

/** The widest a node may measure; UNBOUNDED sets no limit. */
public final class MeasureConstraint {
    /**
     * Integer.MAX_VALUE is a width no real measurement exceeds, which is what makes this
     * unbounded.
     */
    public static final MeasureConstraint UNBOUNDED = new MeasureConstraint(Integer.MAX_VALUE);
    public final int maxWidth;

    public MeasureConstraint(int maxWidth) {
        this.maxWidth = maxWidth;
    }
}
