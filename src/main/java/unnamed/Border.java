/*
 * An immutable pair of width and packed ARGB colour, with a 1 dp default.
 */
package unnamed;

/** A border style: width in dp and ARGB colour. */
public final class Border {
    public static final Border DEFAULT = new Border(1f, 0xFFBDBDBD);
    public final float widthDp;
    public final int color;

    public Border(float widthDp, int color) {
        this.widthDp = widthDp;
        this.color = color;
    }
}
