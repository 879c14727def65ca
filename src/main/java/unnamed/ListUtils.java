/*
 * Builds lists that are new and changeable, and never changes the lists it is given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/** List builders and helpers. */
public final class ListUtils {
    private ListUtils() {
    }

    public static List listOf(Object... items) {
        // Copied out of Arrays.asList, so the result supports add and remove.
        return new ArrayList<>(Arrays.asList(items));
    }

    public static List sorted(List list, Comparator comparator) {
        // Sorts a copy, so the caller's list keeps its order.
        List copy = new ArrayList(list);
        copy.sort(comparator);
        return copy;
    }

    public static List concat(List first, List second) {
        // For [a] and [b, c], this gives a new [a, b, c].
        List all = new ArrayList(first);
        all.addAll(second);
        return all;
    }

    public static Object firstOrNull(List list) {
        // A null first element also returns null, which looks the same as an empty list.
        return list.isEmpty() ? null : list.get(0);
    }
}
