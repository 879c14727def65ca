/*
 * Defines a request that runs on await. await returns the outcome directly, or returns the
 * coroutine suspend marker and later resumes the given continuation. awaitThen applies a transform
 * on both paths, and enqueue runs a call with a continuation that does nothing, so its outcome
 * reaches only the callback.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** A chat request: await gives its CallSuccess/CallFailure, or COROUTINE_SUSPENDED and resumes later. */
public interface ChatCall {
    Object await(ContinuationHandle continuation);

    /** Awaits, then hands the outcome to then, whose value is the result (at once or resumed). */
    default Object awaitThen(ContinuationHandle continuation, Callback then) {
        Object outcome = await(new ContinuationHandle() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                Object value;
                try {
                    // A failed Result rethrows here, so then never sees a failure and the caller
                    // is resumed with it.
                    ResultKt.throwOnFailure(result);
                    value = then.invoke(result);
                } catch (Throwable failure) {
                    // Exceptions thrown by then are also wrapped as a failed Result.
                    value = ResultKt.createFailure(failure);
                }
                continuation.resumeWith(value);
            }
        });
        // On the direct path an exception from then propagates to the caller unwrapped.
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : then.invoke(outcome);
    }

    /** Runs the call without waiting; its outcome goes to callback. */
    default void enqueue(Callback callback) {
        awaitThen(new ContinuationHandle() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        }, callback);
    }

    default void enqueue() {
        enqueue(outcome -> outcome);
    }
}
