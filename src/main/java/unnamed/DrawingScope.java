/*
 * Gives a draw step the canvas to paint on, and drawContent so the step can paint before or after
 * the wrapped content.
 */
package unnamed;

import android.graphics.Canvas;

/** Drawing around some content: the canvas, and a way to draw the content itself. */
public interface DrawingScope {
    Canvas getCanvas();

    void drawContent();
}
