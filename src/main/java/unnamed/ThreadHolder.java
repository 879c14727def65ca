/*
 * Holds one loaded thread's message state, created fresh with each holder.
 */
package unnamed;

/** What the client has loaded of one thread. */
public final class ThreadHolder {
    public final MessagesState messagesState = new MessagesState();
}
