package unnamed;

/** The network is lost. */
public final class OfflineState extends SocketState {
}
