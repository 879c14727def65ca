/*
 * Thin static wrappers. launch and viewModelScope hand straight to ScopeUtils, and launch wraps
 * the returned job in a TaskHandle.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.CoroutineContext;

/** The bet screen's launch helpers (handing on to ScopeUtils) and a one-item list. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Launches block (a two-argument suspend lambda) in scope; see ScopeUtils.launch. */
    public static TaskHandle launch(Object scope, CoroutineContext context, Object block, int defaults) {
        // defaults is passed through unchanged; this method adds no handling of its own.
        return new TaskHandle(ScopeUtils.launch(scope, context, block, defaults));
    }

    public static TaskScope viewModelScope(BaseViewModel viewModel) {
        return ScopeUtils.viewModelScope(viewModel);
    }

    public static List singletonList(Object item) {
        // The returned list is immutable and holds exactly one element, which may be null.
        return java.util.Collections.singletonList(item);
    }
}
