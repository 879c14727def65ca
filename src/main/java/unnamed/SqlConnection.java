/*
 * Declares the one call that turns SQL text into an SqlStatement.
 */
package unnamed;

/** A database connection that prepares SQL statements. */
public interface SqlConnection {
    SqlStatement prepare(String sql);
}
