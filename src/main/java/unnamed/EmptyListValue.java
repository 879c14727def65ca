package unnamed;

import java.util.List;

/** The shared empty list: the one BlankList holds. */
public final class EmptyListValue {
    public static final List INSTANCE = BlankList.INSTANCE;

    private EmptyListValue() {
    }
}
