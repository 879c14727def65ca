package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A scope that work is launched in. */
public interface ScopeHandle extends CoroutineScope {
}
