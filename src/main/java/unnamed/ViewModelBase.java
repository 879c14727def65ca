/*
 * Gives each view model one lazily created scope: a supervisor job on the immediate main
 * dispatcher, so a failing child does not cancel its siblings.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/** A view model with its own scope on the main thread; clear cancels the scope, then onCleared runs. */
public abstract class ViewModelBase {
    private TaskScope scope;

    public final synchronized TaskScope viewModelScope() {
        if (scope == null) {
            scope = TaskScope.of(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        }
        return scope;
    }

    public void onCleared() {
    }

    public final void clear() {
        // The field is not reset, so after clear viewModelScope returns the same cancelled scope.
        JobKt.cancel(viewModelScope().getCoroutineContext(), null);
        onCleared();
    }
}
