/*
 * Copies a raw event into a ConnectionEvent, turning its createdAt epoch milliseconds into a Date.
 */
package unnamed;

import java.util.Date;

/** Maps socket events to the app's events. */
public final class EventMapper {
    private EventMapper() {
    }

    public static ConnectionEvent map(RawEvent event) {
        return new ConnectionEvent(event.type, new Date(event.createdAt), event.connectionId);
    }
}
