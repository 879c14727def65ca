/*
 * One static helper that passes an array on to ListUtils.listOf.
 */
package unnamed;

import java.util.List;

/** Array helpers. */
public final class ArrayOps {
    private ArrayOps() {
    }

    public static List toList(Object[] items) {
        return ListUtils.listOf(items);
    }
}
