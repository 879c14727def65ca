/*
 * Provides the single shared instance of this cause; the private constructor allows no others.
 */
package unnamed;

/** Disconnect cause: the service is unavailable. */
public final class UnavailableCause extends DisconnectCause {
    public static final UnavailableCause INSTANCE = new UnavailableCause();

    private UnavailableCause() {
    }
}
