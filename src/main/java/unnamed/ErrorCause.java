/*
 * An immutable DisconnectCause carrying the recoverable error behind a disconnect.
 */
package unnamed;

/** Disconnect cause: down on a recoverable error. */
public final class ErrorCause extends DisconnectCause {
    public final Throwable error;

    public ErrorCause(Throwable error) {
        this.error = error;
    }
}
