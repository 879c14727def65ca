/*
 * host builds a new ViewNode on every call, so successive calls give distinct nodes for the same
 * view.
 */
package unnamed;

import android.view.View;

/** The owner of a wheel: the view hosting it, whose root takes the listener when no node is attached. */
public final class WheelOwner {
    public final View hostView;

    public WheelOwner(View hostView) {
        this.hostView = hostView;
    }

    public ViewNode host() {
        return new ViewNode(hostView);
    }
}
