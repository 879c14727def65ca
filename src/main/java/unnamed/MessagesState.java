/*
 * Per-thread reply state, written by RepliesStartAction, RepliesResultAction and
 * MessageListStateHolder.loadThread.
 */
package unnamed;

/** A thread's loaded replies (null until loaded) and whether a load is running. */
public final class MessagesState {
    public final MutableObservableState messages = new MutableObservableState(null);
    public final MutableObservableState loading = new MutableObservableState(false);
}
