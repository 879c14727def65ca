/*
 * An immutable DisconnectCause carrying the fatal error behind a disconnect.
 */
package unnamed;

/** Disconnect cause: down on a fatal error. */
public final class FatalErrorCause extends DisconnectCause {
    public final Throwable error;

    public FatalErrorCause(Throwable error) {
        this.error = error;
    }
}
