/*
 * Serves as the base for suspend state machines that report to a parent continuation. Subclasses
 * write invokeSuspend as one step, and resumeWith decides after each step whether the run has
 * finished.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A hand-written suspend state machine. Resuming runs invokeSuspend with the result; once it
 * returns anything but COROUTINE_SUSPENDED, that value (or the thrown failure) resumes the
 * completion. Written in Kotlin so Kotlin subclasses see resumeWith implemented.
 */
abstract class SuspendContinuation protected constructor(@JvmField val completion: ContinuationHandle?) : ContinuationHandle {
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val next = try {
            // A failed result reaches invokeSuspend wrapped by ResultChecks.failure; a success
            // passes its value as it is.
            val value = invokeSuspend(result.exceptionOrNull()?.let { ResultChecks.failure(it) } ?: result.getOrNull())
            // Returning here leaves the completion untouched until this object is resumed again.
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (failure: Throwable) {
            Result.failure(failure)
        }
        // An exception thrown by invokeSuspend resumes the completion as a failure instead of
        // escaping; a null completion throws NullPointerException.
        completion!!.resumeWith(next)
    }
}
