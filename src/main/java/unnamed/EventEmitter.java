/*
 * Each emit iterates a snapshot of the listener list, so a listener added during an emit misses
 * that event. An exception thrown by one listener stops the remaining ones.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Event bus: each emitted event goes to every subscribed listener, in subscription order. */
public final class EventEmitter {
    private final List<Callback> listeners = new CopyOnWriteArrayList<>();

    public void subscribe(Callback listener) {
        // Duplicates are allowed, so a listener subscribed twice is called twice per event.
        listeners.add(listener);
    }

    public static void emit(EventEmitter bus, Object event) {
        for (Callback listener : bus.listeners) {
            listener.invoke(event);
        }
    }
}
