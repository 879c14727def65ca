/*
 * An immutable event carrying the unrecoverable error.
 */
package unnamed;

/** An error the connection cannot recover from. */
public final class FatalErrorEvent {
    public final Throwable error;

    public FatalErrorEvent(Throwable error) {
        this.error = error;
    }
}
