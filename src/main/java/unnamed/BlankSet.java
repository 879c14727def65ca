/*
 * One immutable empty set shared by all users; adding to it throws.
 */
package unnamed;

import java.util.Set;

/** The shared empty set. */
public final class BlankSet {
    public static final Set INSTANCE = java.util.Collections.emptySet();

    private BlankSet() {
    }
}
