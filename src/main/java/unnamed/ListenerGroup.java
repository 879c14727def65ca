/*
 * Holds the wheel listeners and the accumulated horizontal and vertical scroll, all open for
 * callers to change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Shared wheel coordinates: how far the wheel has scrolled, and the listeners that feed them. */
public final class ListenerGroup {
    public final List<WheelListener> listeners = new ArrayList<>();
    public float scrollX;
    public float scrollY;
}
