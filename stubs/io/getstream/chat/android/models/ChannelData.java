// Stand-in for the chat SDK's ChannelData (a channel's own data), written from this app's callers:
// only the message count, null when unknown.
package io.getstream.chat.android.models;

public final class ChannelData {
    public final Integer messageCount;

    public ChannelData(Integer messageCount) {
        this.messageCount = messageCount;
    }
}
