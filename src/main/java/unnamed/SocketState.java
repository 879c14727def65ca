package unnamed;

/** A connection state as the disconnect report sees it; every one of the nine states is one. */
public abstract class SocketState extends ConnectionState {
}
