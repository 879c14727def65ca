/*
 * Filters messages by level through the checker, then passes the ones let through to the sink.
 */
package unnamed;

/** A tagged logger: an enable check and an output sink. */
public class Logger {
    public final LogChecker checker;
    public final String tag;
    public final LogSink sink;

    public Logger(LogChecker checker, String tag, LogSink sink) {
        this.checker = checker;
        this.tag = tag;
        this.sink = sink;
    }

    /** Logs message when level is enabled for the tag. */
    public void log(LogLevel level, String message) {
        if (checker.isLoggable(level, tag)) {
            // This method always passes no error, so the sink receives null.
            sink.log(level, tag, message, null);
        }
    }
}
