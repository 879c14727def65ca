/*
 * Cancellation hook that takes no cause argument.
 */
package unnamed;

/** Work that can be cancelled. */
public interface CancellableJob {
    void cancel();
}
