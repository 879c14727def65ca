/*
 * Builds a Paint from the brush, adjusts its alpha and color filter according to the defaults
 * mask, and strokes the path on the scope's canvas.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;

/** Drawing helpers for a DrawingScope. */
public final class DrawOps {
    private DrawOps() {
    }

    /**
     * Strokes path with brush at alpha (0 to 1) through colorFilter. defaults marks the arguments
     * left at their defaults: bit 2 alpha (fully opaque), bit 3 colorFilter (none).
     */
    public static void drawPath(DrawingScope scope, DrawPath path, BrushStyle brush, float alpha, ColorFilter colorFilter, int defaults) {
        // Copies the brush, so the changes below never touch the caller's paint.
        Paint paint = new Paint(brush);
        if ((defaults & 4) == 0) {
            // Scales the brush's own 0 to 255 alpha; for example, 200 with alpha 0.5 gives 100.
            // When bit 2 is set, the brush's alpha is kept as is.
            paint.setAlpha(Math.round(brush.getAlpha() * alpha));
        }
        paint.setColorFilter((defaults & 8) == 0 ? colorFilter : null);
        scope.getCanvas().drawPath(path, paint);
    }
}
