/*
 * An immutable SocketState holding the recoverable error the socket stopped on.
 */
package unnamed;

/** Stopped on a recoverable error, which it keeps. */
public final class ErrorState extends SocketState {
    public final Throwable error;

    public ErrorState(Throwable error) {
        this.error = error;
    }
}
