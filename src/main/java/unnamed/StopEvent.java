package unnamed;

/** Request to stop the connection. */
public final class StopEvent {
}
