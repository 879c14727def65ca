/*
 * First step of a replies-around load, paired with RepliesResultAction, which clears the flag
 * again.
 */
package unnamed;

/** Run as a replies-around request starts: marks the thread as loading. */
public final class RepliesStartAction implements TwoArgFunction {
    private final ChatRepository client;
    private final String parentId;

    /**
     * Only client and parentId are kept; the other arguments are ignored.
     */
    public RepliesStartAction(ChatRepository client, String parentId, String aroundId, int limit, ContinuationHandle completion, int variant) {
        this.client = client;
        this.parentId = parentId;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        client.thread(parentId).messagesState.loading.update(null, true);
        return UnitValue.INSTANCE;
    }
}
