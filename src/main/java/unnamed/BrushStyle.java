/*
 * A Paint preset for stroking: anti-aliased, stroke style, with the given colour and a width in
 * pixels.
 */
package unnamed;

import android.graphics.Paint;

/** A brush that strokes paths in one colour and width. */
public final class BrushStyle extends Paint {
    public BrushStyle(int color, float width) {
        super(Paint.ANTI_ALIAS_FLAG);
        setColor(color);
        setStrokeWidth(width);
        setStyle(Paint.Style.STROKE);
    }
}
