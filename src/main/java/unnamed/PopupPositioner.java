/*
 * Strategy interface that PopupLayout.updatePosition consults on every reposition.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

/** Works out where a popup of the given size goes next to its anchor. */
public interface PopupPositioner {
    Point position(Rect anchorBounds, int popupWidth, int popupHeight);
}
