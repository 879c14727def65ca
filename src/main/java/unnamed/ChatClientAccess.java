package unnamed;

import io.getstream.chat.android.models.User;

/** The chat client: the connected user, and the anonymous user standing in when none is. */
public final class ChatClientAccess {
    private static final ChatClientAccess CLIENT = new ChatClientAccess();
    private final User anonymous = new User("anonymous");
    private volatile User user;

    public static ChatClientAccess get() {
        return CLIENT;
    }

    /** Sets (or with null clears) the connected user. */
    public void connectUser(User user) {
        this.user = user;
    }

    public User currentUser() {
        return user;
    }

    public User fallbackUser() {
        return anonymous;
    }
}
