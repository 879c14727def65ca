/*
 * Wraps a ChatCall in a new call that adds work around the await: it launches a side action when
 * the call starts, launches one with the outcome, or shares one in-flight call among callers with
 * the same identifier. RUNNING is a static map, guarded by its own lock, that holds the waiting
 * continuations of each in-flight key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Calls wrapped with side effects launched on a scope, and shared in-flight calls. */
public final class CallExtensions {
    private static final Map<Object, List<ContinuationHandle>> RUNNING = new HashMap<>();

    private CallExtensions() {
    }

    /** Launches action on scope as the call starts. */
    public static ChatCall doOnStart(ChatCall call, Object scope, TwoArgFunction action) {
        return continuation -> {
            ScopeUtils.launch(scope, null, action, 3);
            return call.await(continuation);
        };
    }

    /** Launches action on scope with the call's outcome, which stays the result. */
    public static ChatCall doOnResult(ChatCall call, Object scope, BiAction action) {
        return continuation -> call.awaitThen(continuation, outcome -> {
            // The outcome is captured before the launch, and the same outcome is returned whatever
            // the action does.
            ScopeUtils.launch(scope, null, (TwoArgFunction) (s, c) -> action.invoke(outcome, c), 3);
            return outcome;
        });
    }

    /** Calls with the same identifier run once at a time: later callers get the running one's outcome. */
    public static ChatCall share(ChatCall call, Object scope, Producer identifier) {
        return continuation -> {
            // The identifier is computed on every call, so callers that produce an equal key share
            // one run.
            Object key = identifier.invoke();
            synchronized (RUNNING) {
                List<ContinuationHandle> waiting = RUNNING.get(key);
                if (waiting != null) {
                    // A later caller is parked in the list and suspends; it resumes with the first
                    // caller's outcome.
                    waiting.add(continuation);
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                RUNNING.put(key, new ArrayList<>());
            }
            return call.awaitThen(continuation, outcome -> {
                List<ContinuationHandle> waiting;
                synchronized (RUNNING) {
                    // The key is removed before the waiters are woken, so a call that starts after
                    // this point runs anew.
                    waiting = RUNNING.remove(key);
                }
                waiting.forEach(waiter -> waiter.resumeWith(outcome));
                return outcome;
            });
        };
    }
}
