/*
 * Static helper that joins inner lists, in order, into one new ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Flattens lists of lists. */
public final class NestedLists {
    private NestedLists() {
    }

    public static ArrayList flatten(List lists) {
        ArrayList all = new ArrayList();
        for (Object inner : lists) {
            // An element that is not Iterable throws ClassCastException, and a null one throws
            // NullPointerException.
            for (Object item : (Iterable) inner) {
                all.add(item);
            }
        }
        return all;
    }
}
