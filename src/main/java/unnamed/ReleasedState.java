package unnamed;

/** Connection stopped and released by its owner. */
public final class ReleasedState extends SocketState {
}
