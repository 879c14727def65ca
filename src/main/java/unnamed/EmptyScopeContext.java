/*
 * Exposes the standard library's EmptyCoroutineContext, a context with no elements, so launching
 * with it adds nothing to the scope's own context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** The empty coroutine context. */
public final class EmptyScopeContext {
    public static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;

    private EmptyScopeContext() {
    }
}
