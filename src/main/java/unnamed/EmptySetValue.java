package unnamed;

import java.util.Set;

/** The shared empty set: the one BlankSet holds. */
public final class EmptySetValue {
    public static final Set INSTANCE = BlankSet.INSTANCE;

    private EmptySetValue() {
    }
}
