/*
 * Immutable record of one incoming event; the fields are stored as given, with no parsing or
 * validation.
 */
package unnamed;

/** An event as it comes off the socket: its type, epoch-millis time and connection id. */
public final class RawEvent {
    public final String type;
    public final long createdAt;
    public final String connectionId;

    public RawEvent(String type, long createdAt, String connectionId) {
        this.type = type;
        this.createdAt = createdAt;
        this.connectionId = connectionId;
    }
}
