/*
 * Draws one solid rectangle. The constructor packs width and height as the node's size, measure
 * reports that width capped by the constraint, and onDraw paints with the colour faded by opacity
 * and then passed to paintBlock.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/** A node that draws a solid rectangle of one colour, its own size, onto a canvas. */
public final class SolidShapeNode extends SizedLayoutNode {
    public final Canvas canvas;
    public final int color;

    public SolidShapeNode(Canvas canvas, int color, int width, int height) {
        this.canvas = canvas;
        this.color = color;
        setSize(SizeUtils.of(width, height));
    }

    @Override
    public int measure(MeasureConstraint constraint) {
        // A constraint narrower than the node caps the width: maxWidth 40 with width 100 gives 40.
        return Math.min(getWidth(), constraint.maxWidth);
    }

    /** Draws at position plus this node's offset; the opacity scales the colour's alpha. */
    @Override
    public void onDraw(long position, float opacity, Callback paintBlock) {
        // A fresh Paint for each draw keeps one call's paintBlock changes out of the next.
        Paint paint = new Paint();
        paint.setColor(color);
        // Set after setColor, which replaces alpha with the colour's own; a colour alpha of 200 at
        // opacity 0.5 gives 100.
        paint.setAlpha(Math.round(Color.alpha(color) * opacity));
        // paintBlock runs last, so it can still override colour or alpha.
        if (paintBlock != null) {
            paintBlock.invoke(paint);
        }
        // x is read from the high 32 bits and y from the low 32, the same split that SizeUtils.of
        // uses to pack values.
        int x = (int) (position >> 32) + (int) (offset >> 32);
        int y = (int) position + (int) offset;
        canvas.drawRect(x, y, x + getWidth(), y + getHeight(), paint);
    }
}
