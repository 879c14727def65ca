/*
 * of gives a scope whose context is exactly the one passed in, supplied by a lambda for
 * getCoroutineContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A cancellable scope that work is launched in. */
public interface TaskScope extends ScopeHandle {
    static TaskScope of(CoroutineContext context) {
        return () -> context;
    }
}
