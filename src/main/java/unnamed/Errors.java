/*
 * Logs the message at error level under the tag "Errors" with a stack trace, but never throws, so
 * the caller keeps running.
 */
package unnamed;

import android.util.Log;

/** Reports a state the code should not reach; the caller goes on with its fallback. */
public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        Log.e("Errors", message, new IllegalStateException(message));
    }
}
