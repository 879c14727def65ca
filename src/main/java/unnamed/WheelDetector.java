/*
 * Adds each mouse-wheel scroll, scaled by a per-device factor, to the scroll offsets held by a
 * shared ListenerGroup.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/** Turns mouse-wheel events into scroll distances added to the shared coordinates. */
public final class WheelDetector {
    public final ListenerGroup coordinates;
    private final float factor;

    /** Without a context the wheel's raw steps are added; with one, the device's pixels per step. */
    public WheelDetector(Context context, ListenerGroup coordinates) {
        this.coordinates = coordinates;
        this.factor = context == null ? 1f : ViewConfiguration.get(context).getScaledVerticalScrollFactor();
    }

    /** Says whether event was a wheel scroll. Turning the wheel up scrolls back toward the start. */
    public boolean onWheel(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_SCROLL) {
            return false;
        }
        coordinates.scrollX += event.getAxisValue(MotionEvent.AXIS_HSCROLL) * factor;
        // Subtracting makes a positive vertical value, from the wheel turned up, lower scrollY:
        // with factor 64, one step up changes scrollY by -64, while horizontal values are added
        // unchanged.
        coordinates.scrollY -= event.getAxisValue(MotionEvent.AXIS_VSCROLL) * factor;
        return true;
    }
}
