package unnamed;

/** Opening the socket. */
public final class ConnectingState extends SocketState {
}
