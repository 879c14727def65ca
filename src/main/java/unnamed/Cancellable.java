/*
 * Cancellation hook whose cause is an optional CancellationException.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/** Work that can be cancelled; cause null means a plain cancel. */
public interface Cancellable {
    void cancel(CancellationException cause);
}
