/*
 * Logs one warning when a type match finds no branch.
 */
package unnamed;

import android.util.Log;

/** Reports a type match that met a value it does not cover; the caller then gives up quietly. */
public final class MatchErrors {
    private MatchErrors() {
    }

    public static void noMatch() {
        // Warns under the "MatchErrors" tag without throwing, so the caller carries on.
        Log.w("MatchErrors", "no branch matches");
    }
}
