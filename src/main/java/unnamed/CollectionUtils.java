/*
 * Picks an initial capacity: a List of 3 gives 3, while a non-Collection Iterable with default 10
 * gives 10.
 */
package unnamed;

import java.util.Collection;

/** Size hints for new collections. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The size of a Collection; the default for any other Iterable. */
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
