/*
 * Forwards launch to ScopeUtils.launch and restricts the scope argument to a TaskScope.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/** Fire-and-forget launching of suspend blocks. */
public final class Tasks {
    private Tasks() {
    }

    public static Job launch(TaskScope scope, CoroutineContext context, Object block, int defaults) {
        return ScopeUtils.launch(scope, context, block, defaults);
    }
}
