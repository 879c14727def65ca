/*
 * Defines the statement calls that storage code makes: bind parameters, step through rows or run
 * the statement, read typed columns and their names, then close.
 */
package unnamed;

/**
 * A prepared SQL statement. Binds are 1-based, column reads 0-based; step runs the statement or
 * moves to the next row and says whether there is one; column names are known before the first step.
 */
public interface SqlStatement {
    void bindLong(int index, long value);

    void bindText(int index, String value);

    void bindNull(int index);

    boolean step();

    String getText(int column);

    long getLong(int column);

    boolean isNull(int column);

    int getColumnCount();

    String getColumnName(int column);

    void close();
}
