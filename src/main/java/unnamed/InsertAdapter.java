/*
 * Runs a fixed INSERT for each entity. Each call prepares its own statement, lets the binder fill
 * it, steps it once and closes it. insertAll repeats this per entity and adds no transaction, so
 * that comes from the caller, such as LocationDao.write.
 */
package unnamed;

import java.util.function.BiConsumer;

/** Writes entities with one INSERT statement whose parameters a binder fills from each entity. */
public final class InsertAdapter<T> {
    private final String sql;
    private final BiConsumer<SqlStatement, T> binder;

    public InsertAdapter(String sql, BiConsumer<SqlStatement, T> binder) {
        this.sql = sql;
        this.binder = binder;
    }

    /**
     * The finally block closes the statement even when binding or stepping throws.
     */
    public void insert(SqlConnection connection, T entity) {
        SqlStatement statement = connection.prepare(sql);
        try {
            binder.accept(statement, entity);
            statement.step();
        } finally {
            statement.close();
        }
    }

    /**
     * Inserts in iteration order. Rows written before a failing entity stay unless an enclosing
     * transaction is rolled back.
     */
    public void insertAll(SqlConnection connection, Iterable<? extends T> entities) {
        for (T entity : entities) {
            insert(connection, entity);
        }
    }

    /** Binds a nullable number: NULL for null. */
    static void bindLong(SqlStatement statement, int index, Number value) {
        // Binds null as SQL NULL. Otherwise the number is narrowed with longValue, so 2.9 is
        // stored as 2.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value.longValue());
        }
    }
}
