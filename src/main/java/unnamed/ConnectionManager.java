/*
 * Holds the single EventEmitter that connection events go out on; the reference is fixed at
 * construction.
 */
package unnamed;

/** Owns the event bus that connection events are emitted on. */
public final class ConnectionManager {
    public final EventEmitter eventBus;

    public ConnectionManager(EventEmitter eventBus) {
        this.eventBus = eventBus;
    }
}
