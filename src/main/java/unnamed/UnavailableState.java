package unnamed;

/** The network is there but the service stopped answering health checks. */
public final class UnavailableState extends SocketState {
}
