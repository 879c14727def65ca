package unnamed;

/** Connected, with health checks arriving. */
public final class ConnectedState extends SocketState {
}
