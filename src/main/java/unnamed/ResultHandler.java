/*
 * Callback for poll call outcomes: it reloads the channel on success, or logs through the state's
 * logger.
 */
package unnamed;

/** Handles a poll call's outcome (tag 2: vote, 6: removed vote): refresh on success, else log it. */
public final class ResultHandler implements Callback {
    private final MessageListStateHolder state;
    private final int tag;

    public ResultHandler(MessageListStateHolder state, int tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object outcome) {
        if (outcome instanceof CallSuccess) {
            // Reloads all of the channel's messages rather than patching the poll.
            state.refresh();
        } else {
            // Any tag other than 2 gets the removed-vote message, not only 6.
            state.tagLogger().log(LogLevel.ERROR, (tag == 2 ? "Could not vote: " : "Could not remove the vote: ")
                    + ((CallFailure) outcome).error.errorMessage());
        }
        return UnitValue.INSTANCE;
    }
}
