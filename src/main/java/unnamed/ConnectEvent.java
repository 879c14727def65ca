package unnamed;

/** Request to connect. */
public final class ConnectEvent {
}
