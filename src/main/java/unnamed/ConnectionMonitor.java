package unnamed;

/** Watches the connection state; the disconnect report (DispatchLambda 28) runs on its behalf. */
public final class ConnectionMonitor {
}
