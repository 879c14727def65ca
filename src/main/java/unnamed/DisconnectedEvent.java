/*
 * An immutable record of a disconnection: the event type, the time, the connection id and the
 * DisconnectCause. The cause may be, for example, an ErrorCause or FatalErrorCause carrying its
 * error.
 */
package unnamed;

import java.util.Date;

/** A "connection.disconnected" event: when, on which connection (null if none) and why. */
public final class DisconnectedEvent {
    public final String type;
    public final Date createdAt;
    public final String connectionId;
    public final DisconnectCause cause;

    public DisconnectedEvent(String type, Date createdAt, String connectionId, DisconnectCause cause) {
        this.type = type;
        this.createdAt = createdAt;
        this.connectionId = connectionId;
        this.cause = cause;
    }
}
