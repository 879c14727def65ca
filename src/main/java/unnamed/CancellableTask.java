/*
 * Cancellation hook whose cause is any object, possibly null.
 */
package unnamed;

/** Running work that can be cancelled (cause may be null). */
public interface CancellableTask {
    void cancel(Object cause);
}
