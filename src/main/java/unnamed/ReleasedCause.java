/*
 * Singleton: the private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

/** Disconnect cause: the connection was released or paused. */
public final class ReleasedCause extends DisconnectCause {
    public static final ReleasedCause INSTANCE = new ReleasedCause();

    private ReleasedCause() {
    }
}
