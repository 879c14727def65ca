/*
 * Pairs one of four int action kinds with the message it applies to.
 */
package unnamed;

import io.getstream.chat.android.models.Message;

/** A user action on a message: pin, unpin, quote it, or open it (in its thread if it has one). */
public final class MessageAction {
    /**
     * The kind values are plain ints and are not checked in the constructor.
     */
    public static final int PIN = 0;
    public static final int UNPIN = 1;
    public static final int QUOTE = 2;
    public static final int OPEN = 3;

    public final int kind;
    public final Message message;

    public MessageAction(int kind, Message message) {
        this.kind = kind;
        this.message = message;
    }
}
