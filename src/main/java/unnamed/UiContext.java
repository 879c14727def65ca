/*
 * Exposes the main dispatcher as one shared coroutine context; the class cannot be instantiated.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** The UI (main-thread) coroutine context. */
public final class UiContext {
    public static final CoroutineContext INSTANCE = Dispatchers.getMain();

    private UiContext() {
    }
}
