package unnamed;

/** Not connected yet and not trying. */
public final class IdleState extends SocketState {
}
