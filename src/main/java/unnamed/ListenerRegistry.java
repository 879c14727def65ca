/*
 * Keeps listeners in registration order and delivers events to them. A PendingListener is removed
 * the first time it is delivered to.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Listeners registered for an event; pending ones are told once and then dropped. */
public final class ListenerRegistry {
    /**
     * Order here is delivery order. A listener registered twice is told twice.
     */
    public final List<RegisteredListener> listeners = new ArrayList<>();

    public void register(RegisteredListener listener) {
        listeners.add(listener);
    }

    public void unregister(RegisteredListener listener) {
        // Removes only the first occurrence of a listener registered more than once.
        listeners.remove(listener);
    }

    /** Drops a pending listener before it has been told. */
    public void detach(PendingListener listener) {
        listeners.remove(listener);
    }

    /** Tells every listener about event, in registration order. */
    public void dispatch(Object event) {
        // Iterates a copy, so listeners may register or unregister during dispatch without
        // disturbing this pass.
        for (RegisteredListener listener : new ArrayList<>(listeners)) {
            if (listener instanceof PendingListener) {
                // Removed before it is invoked, so a dispatch started from inside its callback
                // doesn't reach it again.
                listeners.remove(listener);
            }
            listener.onEvent.invoke(event);
        }
    }
}
