/*
 * Cancels a coroutine scope's job through the kotlinx coroutines API.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/** Job helpers. */
public final class JobUtils {
    private JobUtils() {
    }

    /** Cancels the scope's job, and so everything launched in it. */
    public static void cancel(Object scope, CancellationException cause) {
        // scope must be a CoroutineScope or the cast throws. If its context has no Job, nothing is
        // cancelled.
        JobKt.cancel(((CoroutineScope) scope).getCoroutineContext(), cause);
    }
}
