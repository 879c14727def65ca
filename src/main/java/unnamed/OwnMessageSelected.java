/*
 * Immutable UI event shaped like MessageSelected; being a separate type lets consumers tell own
 * messages apart with instanceof.
 */
package unnamed;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.Message;

/** The user picked one of their own messages to quote. */
public final class OwnMessageSelected implements UiEvent {
    public final Channel channel;
    public final Message message;

    public OwnMessageSelected(Channel channel, Message message) {
        this.channel = channel;
        this.message = message;
    }
}
