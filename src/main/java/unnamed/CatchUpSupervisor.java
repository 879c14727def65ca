/*
 * Tracks a playback position from time reports, advancing each accepted report by the
 * elapsed-realtime gap since it was made.
 */
package unnamed;

import android.os.SystemClock;

/** Keeps the playback position caught up with the newest time report; older reports are ignored. */
public final class CatchUpSupervisor {
    public final MutableObservableState position = new MutableObservableState(0L);
    /**
     * Starts at the minimum long, so the first report is always accepted; equal timestamps pass
     * too.
     */
    private long latestReport = Long.MIN_VALUE;

    /** Moves the position to where the report says playback is now, counting the time since it was made. */
    public void catchUp(TimeUpdate update) {
        if (update.reportedAt < latestReport) {
            return;
        }
        latestReport = update.reportedAt;
        // Negative gaps clamp to zero; e.g. position 5000 reported at 1000, read at 1300, gives
        // 5300.
        position.update(null, update.position + Math.max(0L, SystemClock.elapsedRealtime() - update.reportedAt));
    }
}
