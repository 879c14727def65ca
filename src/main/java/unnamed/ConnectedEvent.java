package unnamed;

/** The socket is connected. */
public final class ConnectedEvent {
}
