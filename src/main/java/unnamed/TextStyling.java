/*
 * Holds an immutable text style; DEFAULT gives 14 sp, a fixed colour and normal weight.
 */
package unnamed;

/** A text style: size in sp, ARGB colour and weight. */
public final class TextStyling {
    public static final TextStyling DEFAULT = new TextStyling(14f, 0xFF212121, false);
    public final float sizeSp;
    public final int color;
    public final boolean bold;

    public TextStyling(float sizeSp, int color, boolean bold) {
        this.sizeSp = sizeSp;
        this.color = color;
        this.bold = bold;
    }
}
