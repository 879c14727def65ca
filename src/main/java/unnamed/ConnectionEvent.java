/*
 * An immutable record of one connection event: its type string, creation time and connection id,
 * all set once in the constructor.
 */
package unnamed;

import java.util.Date;

/** An event on the user's connection, as the app sees it (mapped from a RawEvent). */
public final class ConnectionEvent {
    public final String type;
    public final Date createdAt;
    /**
     * Stored as given: the constructor does not check for null.
     */
    public final String connectionId;

    public ConnectionEvent(String type, Date createdAt, String connectionId) {
        this.type = type;
        this.createdAt = createdAt;
        this.connectionId = connectionId;
    }
}
