/*
 * Lets a Logger ask, for each call, whether a level is enabled for its tag.
 */
package unnamed;

/** Decides whether a level is logged for a tag. */
public interface LogChecker {
    boolean isLoggable(LogLevel level, String tag);
}
