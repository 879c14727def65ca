/*
 * One immutable empty map shared by all users; putting into it throws.
 */
package unnamed;

import java.util.Map;

/** The shared empty map. */
public final class BlankMap {
    public static final Map INSTANCE = java.util.Collections.emptyMap();

    private BlankMap() {
    }
}
