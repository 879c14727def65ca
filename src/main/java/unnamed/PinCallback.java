/*
 * Callback for a pin or unpin call's outcome: it updates MessageListStateHolder.pinnedSource, then
 * reloads the channel's messages.
 */
package unnamed;

import io.getstream.chat.android.models.Message;
import java.util.List;

/** Pin (or unpin) outcome: the message joins (leaves) the pinned list, which refreshes; failures are logged. */
public final class PinCallback implements Callback {
    private final MessageListStateHolder state;
    private final boolean pinned;

    /**
     * variant is not kept.
     */
    public PinCallback(MessageListStateHolder state, boolean pinned, int variant) {
        this.state = state;
        this.pinned = pinned;
    }

    @Override
    public Object invoke(Object outcome) {
        if (outcome instanceof CallSuccess) {
            Message message = (Message) ((CallSuccess) outcome).value;
            // The returned message is appended only when pinning. For example, with [A, B] and B
            // pinned again, this gives [A, B, B'] and the next line leaves [A, B'].
            List list = ListUtils.concat((List) state.pinnedSource.getValue(), pinned ? List.of(message) : List.of());
            // Drops every other entry with the same id and keeps the appended one. On unpin
            // nothing is appended, so all copies go.
            list.removeIf(m -> m != message && ((Message) m).getId().equals(message.getId()));
            state.pinnedSource.update(null, list);
            state.refresh();
        } else {
            // Any non-success outcome is cast to CallFailure.
            state.tagLogger().log(LogLevel.ERROR, "Could not pin/unpin: " + ((CallFailure) outcome).error.errorMessage());
        }
        return UnitValue.INSTANCE;
    }
}
