/*
 * Singleton: the private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

/** Disconnect cause: the network is lost. */
public final class OfflineCause extends DisconnectCause {
    public static final OfflineCause INSTANCE = new OfflineCause();

    private OfflineCause() {
    }
}
