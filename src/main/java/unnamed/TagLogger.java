/*
 * Adds validator and delegate getters that return the inherited checker and sink, so callers can
 * reach them under those names.
 */
package unnamed;

/** A Logger that also answers to the names the Kotlin callers use: validator and delegate. */
public final class TagLogger extends Logger {
    public TagLogger(LogChecker checker, String tag, LogSink sink) {
        super(checker, tag, sink);
    }

    public LogChecker getValidator() {
        return checker;
    }

    public LogSink getDelegate() {
        return sink;
    }
}
