/*
 * Immutable UI event holding a channel and the picked message; MessageListStateHolder.dispatch can
 * publish it to events.
 */
package unnamed;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.Message;

/** The user picked someone else's message to quote. */
public final class MessageSelected implements UiEvent {
    public final Channel channel;
    public final Message message;

    public MessageSelected(Channel channel, Message message) {
        this.channel = channel;
        this.message = message;
    }
}
