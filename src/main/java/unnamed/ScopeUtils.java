/*
 * Lets Java callers launch suspend lambdas through kotlinx. launch wraps the lambda in the
 * Function2 body that BuildersKt.launch expects, and the other two helpers only forward to the
 * view model and to ListUtils.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Launching suspend lambdas, and the view models' scopes. */
public final class ScopeUtils {
    private ScopeUtils() {
    }

    /**
     * Launches block, a two-argument suspend lambda, in scope. The block is called with the scope
     * itself and a continuation; context null means the scope's own. defaults is the mask of the
     * arguments left at their defaults and is not read.
     */
    public static Job launch(Object scope, CoroutineContext context, Object block, int defaults) {
        // The cast throws ClassCastException unless block is a TwoArgFunction.
        TwoArgFunction lambda = (TwoArgFunction) block;
        // The receiver that kotlinx supplies is not used; the lambda gets the scope argument
        // instead.
        Function2<CoroutineScope, Continuation<Object>, Object> body = (receiver, continuation) ->
                lambda.invoke(scope, new ContinuationHandle() {
                    @Override
                    public CoroutineContext getContext() {
                        return continuation.getContext();
                    }

                    @Override
                    public void resumeWith(Object result) {
                        continuation.resumeWith(result);
                    }
                });
        // A null context becomes EmptyCoroutineContext, which adds nothing to the scope's own
        // context; DEFAULT start schedules the body at once.
        return BuildersKt.launch((CoroutineScope) scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, (Function2) body);
    }

    public static TaskScope viewModelScope(ViewModelBase viewModel) {
        return viewModel.viewModelScope();
    }

    public static List listOf(String... items) {
        // The cast to Object[] passes the strings as the varargs array itself, not as one array
        // element.
        return ListUtils.listOf((Object[]) items);
    }
}
