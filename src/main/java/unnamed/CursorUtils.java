package unnamed;

/** Column look-ups on statements, and states made from flows. */
public final class CursorUtils {
    private CursorUtils() {
    }

    /** The index of the named result column, or -1. */
    public static int columnIndex(SqlStatement statement, String name) {
        for (int i = 0; i < statement.getColumnCount(); i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }
}
