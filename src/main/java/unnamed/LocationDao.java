/*
 * Writes LocationRecord rows through two InsertAdapters, one per table. write wraps caller work in
 * a single BEGIN/COMMIT so several inserts land together or not at all.
 */
package unnamed;

/**
 * Writes live locations: entityAdapter keeps the latest record per message, pointAdapter appends
 * each record to the message's trail of points.
 */
public final class LocationDao {
    /**
     * OR REPLACE means a clash on the table's unique key replaces the old row instead of failing.
     */
    public final InsertAdapter<LocationRecord> entityAdapter = new InsertAdapter<>(
            "INSERT OR REPLACE INTO location_record (messageId, userId, latitude, longitude, time) VALUES (?, ?, ?, ?, ?)",
            (statement, record) -> {
                statement.bindText(1, record.messageId);
                statement.bindText(2, record.userId);
                // Latitude and longitude are bound as text from Double.toString, so 52.5 is stored
                // as "52.5".
                statement.bindText(3, Double.toString(record.latitude));
                statement.bindText(4, Double.toString(record.longitude));
                statement.bindLong(5, record.time);
            });
    /**
     * A plain INSERT, so every call adds another point row.
     */
    public final InsertAdapter<LocationRecord> pointAdapter = new InsertAdapter<>(
            "INSERT INTO location_point (messageId, latitude, longitude, time) VALUES (?, ?, ?, ?)",
            (statement, record) -> {
                statement.bindText(1, record.messageId);
                statement.bindText(2, Double.toString(record.latitude));
                statement.bindText(3, Double.toString(record.longitude));
                statement.bindLong(4, record.time);
            });

    /** Runs the block's work in a transaction: committed when it returns, rolled back when it throws. */
    public void write(SqlConnection connection, TransactionBlock block) {
        // BEGIN must come first so that everything the work writes belongs to one transaction.
        run(connection, "BEGIN");
        try {
            block.work.invoke(connection);
        } catch (Throwable failure) {
            // Rolls back before rethrowing, so a failed block leaves none of its rows and the
            // caller still sees the original error.
            run(connection, "ROLLBACK");
            throw failure;
        }
        // Reached only when the work returned normally.
        run(connection, "COMMIT");
    }

    private static void run(SqlConnection connection, String sql) {
        // Prepares, steps once and closes even on failure, so no statement outlives the command.
        SqlStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }
}
