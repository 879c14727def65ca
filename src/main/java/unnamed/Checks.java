/*
 * Reports a bad argument by logging a warning with the exception's text. Nothing is thrown, so
 * callers must return on their own.
 */
package unnamed;

import java.util.logging.Logger;

/** Argument checks: a failed one is reported, and the caller gives up with no result. */
public final class Checks {
    private Checks() {
    }

    public static void illegalArgument(String message) {
        Logger.getLogger("Checks").warning(new IllegalArgumentException(message).toString());
    }
}
