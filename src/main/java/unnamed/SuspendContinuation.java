package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A hand-written suspend state machine. Resuming runs invokeSuspend with the result; once it
 * returns anything but COROUTINE_SUSPENDED, that value (or the thrown failure) resumes the
 * completion.
 */
public abstract class SuspendContinuation implements ContinuationHandle {
    public final ContinuationHandle completion;

    protected SuspendContinuation(ContinuationHandle completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return;
            }
        } catch (Throwable failure) {
            outcome = ResultKt.createFailure(failure);
        }
        completion.resumeWith(outcome);
    }
}
