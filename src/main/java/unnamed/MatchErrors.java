package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Failure of an exhaustive type match that met a value it does not cover. */
public final class MatchErrors {
    private MatchErrors() {
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
