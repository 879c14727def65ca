/*
 * Builds lists and sets from varargs; setOf keeps the first occurrence of each item in argument
 * order, so setOf(1, 2, 1) gives [1, 2].
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Set builders; listOf is ListUtils.listOf. */
public final class SetUtils {
    private SetUtils() {
    }

    public static List listOf(Object... items) {
        return ListUtils.listOf(items);
    }

    public static Set setOf(Object... items) {
        return new LinkedHashSet<>(Arrays.asList(items));
    }
}
