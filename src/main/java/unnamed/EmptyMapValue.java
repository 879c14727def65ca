package unnamed;

import java.util.Map;

/** The shared empty map: the one BlankMap holds. */
public final class EmptyMapValue {
    public static final Map INSTANCE = BlankMap.INSTANCE;

    private EmptyMapValue() {
    }
}
