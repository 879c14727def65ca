package unnamed;

/** The device's network is back. */
public final class NetworkRestoredEvent {
}
