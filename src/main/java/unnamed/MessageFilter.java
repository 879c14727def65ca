/*
 * Immutable pair of a message list and the id of the thread it shows;
 * MessageListStateHolder.threadFlow starts from the int constructor's value.
 */
package unnamed;

import java.util.List;

/** A message list as shown: its messages and the thread they belong to (null = the channel). */
public final class MessageFilter {
    public final List messages;
    public final String parentId;

    /**
     * Both values are stored as given; the list is not copied.
     */
    public MessageFilter(List messages, String parentId) {
        this.messages = messages;
        this.parentId = parentId;
    }

    /** Every field at its default (no messages, no thread); defaults is that mask, 4095 = all. */
    public MessageFilter(int defaults) {
        this(ListUtils.listOf(), null);
    }
}
