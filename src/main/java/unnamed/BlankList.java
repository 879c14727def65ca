/*
 * One immutable empty list shared by all users; adding to it throws.
 */
package unnamed;

import java.util.List;

/** The shared empty list. */
public final class BlankList {
    public static final List INSTANCE = java.util.Collections.emptyList();

    private BlankList() {
    }
}
