/*
 * loadThread either returns its result at once or returns COROUTINE_SUSPENDED and resumes the
 * continuation later, so callers must handle both outcomes before reading the thread state.
 */
package unnamed;

/** The thread side of a message list: loads threads, knows the reply page size, publishes the focused parent. */
public interface ThreadController {
    ChatRepository getChatClient();

    /** null, or the open thread (ThreadLoaded). */
    ObservableState getThreadState();

    /** Opens the thread under parentId; gives its result now, or COROUTINE_SUSPENDED and resumes later. */
    Object loadThread(String parentId, ContinuationHandle continuation);

    TagLogger logger();

    int getRepliesLimit();

    MutableObservableState getFocusedThreadParent();
}
