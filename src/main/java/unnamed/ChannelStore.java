/*
 * Holds the current Channel as observable state; channelFlow is this object itself, so both names
 * reach the same state.
 */
package unnamed;

import io.getstream.chat.android.models.Channel;

/** The current channel, as a state; channelFlow is this same state. */
public final class ChannelStore extends MutableObservableState {
    public final MutableObservableState channelFlow = this;

    public ChannelStore(Channel channel) {
        super(channel);
    }
}
