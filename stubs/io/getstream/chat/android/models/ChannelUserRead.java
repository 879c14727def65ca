// Stand-in for the chat SDK's ChannelUserRead (a member's read state in a channel), written from
// this app's callers: only the count of unread messages.
package io.getstream.chat.android.models;

public final class ChannelUserRead {
    public final int unreadMessages;

    public ChannelUserRead(int unreadMessages) {
        this.unreadMessages = unreadMessages;
    }
}
