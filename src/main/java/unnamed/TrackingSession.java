/*
 * Holds one tracking trip's save job while it is still pending.
 */
package unnamed;

/** A tracking trip, with the save job still pending, if any. */
public final class TrackingSession {
    public CancellableJob pendingJob;
}
