/*
 * Holds an optional completion signal for a location source.
 */
package unnamed;

/** A location source, with the signal to give when its scope ends, if any. */
public final class LocationFeed {
    /**
     * null means no signal is given when the scope ends.
     */
    public CompletionSignal completion;
}
