/*
 * Thin wrappers over CollectionOps and ListUtils: sortedWith copies the values into a new list
 * before sorting, and toList copies any Iterable.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/** Sorting and copying of collections. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static List sortedWith(Collection values, Comparator comparator) {
        return ListUtils.sorted(CollectionOps.toList(values), comparator);
    }

    public static List toList(Iterable values) {
        return CollectionOps.toList(values);
    }
}
