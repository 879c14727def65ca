/*
 * Carries one immutable playback report, pairing a position in milliseconds with the
 * elapsed-realtime instant it was taken.
 */
package unnamed;

/** A playback position report: position in ms, at reportedAt on the SystemClock.elapsedRealtime clock. */
public final class TimeUpdate {
    public final long position;
    public final long reportedAt;

    public TimeUpdate(long position, long reportedAt) {
        this.position = position;
        this.reportedAt = reportedAt;
    }
}
