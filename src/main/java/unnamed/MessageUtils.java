/*
 * Static helpers on chat messages.
 */
package unnamed;

import io.getstream.chat.android.models.Message;

/** Message helpers. */
public final class MessageUtils {
    private MessageUtils() {
    }

    /** Whether userId (null = nobody signed in) wrote the message. */
    public static boolean isOwnMessage(Message message, String userId) {
        // Calling equals on userId gives false, not an exception, when the message's user id is
        // null.
        return userId != null && userId.equals(message.getUser().getId());
    }
}
