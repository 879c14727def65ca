/*
 * Creates and cancels TaskScopes through kotlinx scope functions. create wraps the context of a
 * kotlinx scope, Job included, and cancel stops that same Job.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

/** Creating and cancelling task scopes. */
public final class Scopes {
    private Scopes() {
    }

    /** A scope over context, given a Job of its own when context has none, as kotlinx does. */
    public static TaskScope create(CoroutineContext context) {
        return TaskScope.of(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    /** Cancels the scope's job and all work launched in it. */
    public static void cancel(TaskScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
