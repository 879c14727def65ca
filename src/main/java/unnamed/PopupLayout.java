/*
 * Ties an Android PopupWindow to an anchor rectangle. updatePosition asks the current
 * PopupPositioner for a point, keeps it in position, and moves the window only while it is
 * showing.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.widget.PopupWindow;

/** A popup window placed by its position provider next to an anchor. */
public final class PopupLayout {
    public final PopupWindow window;
    /**
     * Read on every update, so changing this Rect in place changes later positions.
     */
    public final Rect anchorBounds;
    /**
     * A provider swapped in through setPositionProvider takes effect on the next updatePosition
     * call.
     */
    public PopupPositioner positionProvider;
    /** The popup's top-left corner in window coordinates. */
    public final Point position = new Point();

    public PopupLayout(PopupWindow window, Rect anchorBounds, PopupPositioner positionProvider) {
        this.window = window;
        this.anchorBounds = anchorBounds;
        this.positionProvider = positionProvider;
    }

    public void setPositionProvider(PopupPositioner provider) {
        positionProvider = provider;
    }

    /** Asks the provider for the popup's place, and moves the window there if it is showing. */
    public void updatePosition() {
        Point next = positionProvider.position(anchorBounds, window.getWidth(), window.getHeight());
        // Copied into the same Point instance, so anyone holding position sees the new
        // coordinates.
        position.set(next.x, next.y);
        // While the window is hidden, only position is stored.
        if (window.isShowing()) {
            // Width and height of -1 keep the window's current size.
            window.update(next.x, next.y, -1, -1);
        }
    }
}
