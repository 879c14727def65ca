package unnamed;

/** Why the connection is down, as told in a disconnected event. */
public abstract class DisconnectCause {
}
