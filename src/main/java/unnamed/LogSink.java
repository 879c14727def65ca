/*
 * Receives every line a Logger lets through, with an optional error.
 */
package unnamed;

/** Where log lines go. */
public interface LogSink {
    void log(LogLevel level, String tag, String message, Throwable error);
}
