/*
 * Computes a set difference without changing its input: it copies set into an insertion-ordered
 * set and removes each item of removed.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Set arithmetic. */
public final class SetOps {
    private SetOps() {
    }

    /** The items of set that are not in removed, in set's order. */
    public static Set minus(Set set, Iterable removed) {
        Set rest = new LinkedHashSet(set);
        // Items of removed that are absent or repeated change nothing.
        removed.forEach(rest::remove);
        return rest;
    }
}
