/*
 * An immutable SocketState holding the fatal error the socket stopped on.
 */
package unnamed;

/** Stopped on an error that a retry will not fix, which it keeps. */
public final class FatalErrorState extends SocketState {
    public final Throwable error;

    public FatalErrorState(Throwable error) {
        this.error = error;
    }
}
