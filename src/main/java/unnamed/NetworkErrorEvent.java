/*
 * Immutable event holding the throwable behind the network error.
 */
package unnamed;

/** A network error the connection may recover from. */
public final class NetworkErrorEvent {
    public final Throwable error;

    public NetworkErrorEvent(Throwable error) {
        this.error = error;
    }
}
