/*
 * fail always throws NoWhenBranchMatchedException, the Kotlin error for an exhaustive when that
 * matched nothing.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Marks a branch that an exhaustive switch cannot reach. */
public final class Unreachable {
    private Unreachable() {
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
