/*
 * Thin static wrappers over the Kotlin standard library's Result helpers, for hand-written suspend
 * code.
 */
package unnamed;

import kotlin.ResultKt;

/** Checks on resumed results. */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the failure a result carries; other results pass. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The raw form of a failed result, as invokeSuspend receives it. */
    public static Object failure(Throwable exception) {
        // Pairs with throwOnFailure: passing it the value returned here makes it rethrow
        // exception.
        return ResultKt.createFailure(exception);
    }
}
