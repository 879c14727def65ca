/*
 * Converts iterables by copying them into new collections, and never modifies the inputs. toSet
 * uses a LinkedHashSet so that insertion order survives. distinct builds on toSet, and plus
 * appends the second iterable to a copy of the first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Collection conversions. */
public final class CollectionOps {
    private CollectionOps() {
    }

    public static Set toSet(Iterable items) {
        Set set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    /** The items without repeats, in first-seen order. */
    public static List distinct(Iterable items) {
        // E.g. [b, a, b, c] gives [b, a, c]; duplicates are found through equals and hashCode.
        return new ArrayList(toSet(items));
    }

    public static ArrayList toList(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    public static ArrayList plus(Iterable first, Iterable second) {
        ArrayList all = toList(first);
        for (Object item : second) {
            all.add(item);
        }
        return all;
    }
}
