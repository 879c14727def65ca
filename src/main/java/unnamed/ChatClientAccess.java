/*
 * Process-wide singleton that lets code reach the newest ChatRepository's user without holding the
 * repository; currentUser is null until a repository registers.
 */
package unnamed;

import io.getstream.chat.android.models.User;

/** The chat client that the program created: its signed-in user, and the anonymous user standing in when none is. */
public final class ChatClientAccess {
    private static final ChatClientAccess CLIENT = new ChatClientAccess();
    private final User anonymous = new User("anonymous");
    /** The newest ChatRepository; it sets itself here when created. */
    volatile ChatRepository client;

    public static ChatClientAccess get() {
        return CLIENT;
    }

    public User currentUser() {
        // Reads the volatile field once, so the null check and the call use the same repository.
        ChatRepository repository = client;
        return repository == null ? null : repository.currentUser();
    }

    /**
     * Always returns the same anonymous User instance.
     */
    public User fallbackUser() {
        return anonymous;
    }
}
