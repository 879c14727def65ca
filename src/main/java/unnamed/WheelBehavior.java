/*
 * Pairs a generic-motion handler with a ListenerGroup of shared coordinates; both are fixed at
 * construction.
 */
package unnamed;

import android.view.View;

/** A wheel behaviour: its handler for an attached node, and its shared coordinates. */
public final class WheelBehavior {
    public final View.OnGenericMotionListener handler;
    public final ListenerGroup coordinates;

    public WheelBehavior(View.OnGenericMotionListener handler, ListenerGroup coordinates) {
        this.handler = handler;
        this.coordinates = coordinates;
    }
}
