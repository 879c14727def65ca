package unnamed;

/** Connection paused; reconnects on connect or when the network comes back. */
public final class PausedState extends SocketState {
}
