/*
 * An immutable value that LocationDao writes and LocationsConverter turns to and from JSON.
 */
package unnamed;

/** One position reported for a live-location message: who, where and when (epoch millis). */
public final class LocationRecord {
    public final String messageId;
    public final String userId;
    public final double latitude;
    public final double longitude;
    /**
     * Milliseconds since the epoch, bound as an integer column.
     */
    public final long time;

    public LocationRecord(String messageId, String userId, double latitude, double longitude, long time) {
        this.messageId = messageId;
        this.userId = userId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
    }
}
