/*
 * Completion step of a replies-around load that writes into the thread's MessagesState after
 * RepliesStartAction has set loading.
 */
package unnamed;

/** Run with a replies-around outcome: the page found replaces the thread's replies; loading ends. */
public final class RepliesResultAction implements TwoArgFunction {
    private final ChatRepository client;
    private final String parentId;

    /**
     * aroundId, limit, completion and variant are not kept.
     */
    public RepliesResultAction(ChatRepository client, String parentId, String aroundId, int limit, ContinuationHandle completion, int variant) {
        this.client = client;
        this.parentId = parentId;
    }

    @Override
    public Object invoke(Object outcome, Object continuation) {
        MessagesState state = client.thread(parentId).messagesState;
        // On failure the previous replies stay.
        if (outcome instanceof CallSuccess) {
            state.messages.update(null, ((CallSuccess) outcome).value);
        }
        // Runs on either outcome, so the loading flag that RepliesStartAction set is always
        // cleared.
        state.loading.update(null, false);
        return UnitValue.INSTANCE;
    }
}
