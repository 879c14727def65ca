package unnamed;

import java.util.Set;

/** The shared empty set (BlankSet's). */
public final class EmptySet {
    public static final Set INSTANCE = BlankSet.INSTANCE;

    private EmptySet() {
    }
}
