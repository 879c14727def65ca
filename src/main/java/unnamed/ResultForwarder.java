/*
 * Immutable holder of the callback that receives converted result lists.
 */
package unnamed;

/** Hands a converted result list on to its callback. */
public final class ResultForwarder {
    public final Callback onResult;

    public ResultForwarder(Callback onResult) {
        this.onResult = onResult;
    }
}
