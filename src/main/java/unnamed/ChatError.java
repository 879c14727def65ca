/*
 * Wraps a failure message; errorMessage returns it unchanged, which may be null.
 */
package unnamed;

/** Why a chat request failed. */
public final class ChatError {
    private final String message;

    public ChatError(String message) {
        this.message = message;
    }

    public String errorMessage() {
        return message;
    }
}
