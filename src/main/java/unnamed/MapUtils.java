/*
 * Map lookup that gives BlankList.INSTANCE in place of null.
 */
package unnamed;

import java.util.Map;

/** Map helpers. */
public final class MapUtils {
    private MapUtils() {
    }

    /** The value at key, or the empty list when there is none. */
    public static Object getOrEmpty(Object key, Map map) {
        Object value = map.get(key);
        // A key mapped to null also yields the empty list.
        return value != null ? value : BlankList.INSTANCE;
    }
}
