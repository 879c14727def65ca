/*
 * Small list and set helpers that delegate to CollectionOps and ListUtils, or to java.util
 * directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/** List helpers. */
public final class ListOps {
    private ListOps() {
    }

    public static Object firstOrNull(List list) {
        return ListUtils.firstOrNull(list);
    }

    /** The items without repeats, in first-seen order. */
    public static Set unique(Iterable items) {
        // Repeats are dropped, so [a, b, a] gives {a, b}.
        return CollectionOps.toSet(items);
    }

    /** The items in their natural order. */
    public static List ordered(Iterable items) {
        // Elements must be mutually Comparable and not null, or the sort throws. For example, {3,
        // 1} gives [1, 3].
        List list = CollectionOps.toList(items);
        Collections.sort(list);
        return list;
    }

    /** A read-only copy. */
    public static List snapshot(List list) {
        // Later changes to list don't show in the copy, and the copy itself can't be changed.
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
