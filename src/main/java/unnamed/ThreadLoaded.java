/*
 * Pairs an open thread's parent message with the holder of its loaded replies; both references are
 * fixed at construction.
 */
package unnamed;

import io.getstream.chat.android.models.Message;

/** Thread state once a thread is open: its parent message and its loaded replies. */
public final class ThreadLoaded {
    public final Message parentMessage;
    public final ThreadHolder holder;

    public ThreadLoaded(Message parentMessage, ThreadHolder holder) {
        this.parentMessage = parentMessage;
        this.holder = holder;
    }
}
