package unnamed;

import kotlin.coroutines.Continuation;

/** A continuation: where a suspended call resumes. */
public interface ContinuationHandle extends Continuation<Object> {
}
