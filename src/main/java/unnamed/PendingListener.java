/*
 * Subclass of RegisteredListener that adds no state; only its type sets it apart.
 */
package unnamed;

/** A listener waiting for the next event only: the registry drops it once told. */
public final class PendingListener extends RegisteredListener {
    public PendingListener(Callback onEvent) {
        super(onEvent);
    }
}
