/*
 * Carries the server's error for a chat call that failed.
 */
package unnamed;

/** A call that failed, with the server's error. */
public final class CallFailure {
    public final ChatError error;

    public CallFailure(ChatError error) {
        this.error = error;
    }
}
