/*
 * Passes wheel events to the detector only while this listener is among its group's listeners;
 * once it is removed it returns false and leaves the event unconsumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Feeds a view's wheel events to a detector while it belongs to its group. */
public final class WheelListener implements View.OnGenericMotionListener {
    public final ListenerGroup group;
    public final WheelDetector detector;

    public WheelListener(ListenerGroup group, WheelDetector detector) {
        this.group = group;
        this.detector = detector;
    }

    @Override
    public boolean onGenericMotion(View view, MotionEvent event) {
        return group.listeners.contains(this) && detector.onWheel(event);
    }
}
