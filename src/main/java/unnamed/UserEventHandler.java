/*
 * Forwards each event, with its user first, to the one listener fixed at construction; handle
 * discards the listener's result.
 */
package unnamed;

import io.getstream.chat.android.models.User;

/** Hands each mapped event, with the user it came for, to the listener (user, event). */
public final class UserEventHandler {
    private final BiAction listener;

    public UserEventHandler(BiAction listener) {
        this.listener = listener;
    }

    public void handle(User user, ConnectionEvent event) {
        listener.invoke(user, event);
    }
}
