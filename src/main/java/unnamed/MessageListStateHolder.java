/*
 * Keeps one channel screen's message-list state as observable values and runs its loads. refresh
 * fetches the channel's messages into messagesFlow on loadScope. loadThread fetches a parent
 * message, publishes it with its ThreadHolder in threadSource, and fills that thread's replies
 * later. The other states are plain slots that UI code writes through update or through the
 * openMessage and dispatch setters. Pin and poll callbacks call refresh after a successful change.
 */
package unnamed;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.Message;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/** Per-screen store of a channel's message list: state sources, chat client, load scope, UI events. */
public final class MessageListStateHolder implements ThreadController {
    public final ChatRepository chatRepository;
    public final int repliesLimit;
    public final ChannelStore channelStore;
    /**
     * Same object as channelStore, so both names read the same channel.
     */
    public final ChannelStore channelSource;
    public final MutableObservableState messagesFlow = new MutableObservableState(ListUtils.listOf());
    /** The search text ("" = all). */
    public final MutableObservableState searchFlow = new MutableObservableState("");
    public final MutableObservableState threadSource = new MutableObservableState(null);
    public final TypingState typingStateSource = new TypingState();
    /**
     * Alias of typingStateSource.users, so writes through either name reach the same state.
     */
    public final MutableObservableState typingSource = typingStateSource.users;
    /** Reaction entries, ReactionOptions among them. */
    public final MutableObservableState reactionFlow = new MutableObservableState(SetUtils.setOf());
    /**
     * Same instance as reactionFlow.
     */
    public final MutableObservableState reactionSource = reactionFlow;
    /** The message id the list is opened at (null = newest). */
    public final MutableObservableState scopeSource = new MutableObservableState(null);
    public final MutableObservableState pinnedSource = new MutableObservableState(ListUtils.listOf());
    /** Ids of flagged messages. */
    public final MutableObservableState flaggedSource = new MutableObservableState(SetUtils.setOf());
    /**
     * The cid is read once, at construction.
     */
    public final MutableObservableState configState;
    public final MutableObservableState queryFlow = new MutableObservableState(EmptyState.INSTANCE);
    public final MutableObservableState threadFlow = new MutableObservableState(new MessageFilter(4095));
    public final MutableObservableState focusedThreadParent = new MutableObservableState(null);
    /** The last UI event. */
    public final MutableObservableState events = new MutableObservableState(null);
    /**
     * A SupervisorJob keeps one failed load from cancelling the scope's other loads. The main
     * immediate dispatcher runs updates on the main thread, and does not redispatch when already
     * there.
     */
    public final TaskScope loadScope = TaskScope.of(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
    public Message quotedMessage;
    public CancellableTask pendingJob;
    private final TagLogger logger = ChatLoggers.createLogger(this, "Chat:MessageListState");

    public MessageListStateHolder(ChatRepository chatRepository, Channel channel, int repliesLimit) {
        this.chatRepository = chatRepository;
        this.repliesLimit = repliesLimit;
        this.channelStore = new ChannelStore(channel);
        this.channelSource = channelStore;
        this.configState = new MutableObservableState(new ConfigState(new MutableObservableState(channel.getCid())));
    }

    /** Reloads the channel's messages on loadScope; the last reload is the pending job. */
    public void refresh() {
        // The cid is read when refresh is called, not at construction.
        String cid = ((Channel) channelStore.getValue()).getCid();
        Job job = ScopeUtils.launch(loadScope, null, (TwoArgFunction) (scope, continuation) ->
                chatRepository.api.getMessages(cid).awaitThen((ContinuationHandle) continuation, outcome -> {
                    if (outcome instanceof CallSuccess) {
                        messagesFlow.update(null, ((CallSuccess) outcome).value);
                    }
                    return UnitValue.INSTANCE;
                }), 3);
        // Wraps job.cancel so callers can cancel the reload with a cause; a cause that is not a
        // CancellationException makes the cast throw.
        pendingJob = cause -> job.cancel((CancellationException) cause);
    }

    public TagLogger tagLogger() {
        return logger;
    }

    @Override
    public TagLogger logger() {
        return logger;
    }

    public void openMessage(String messageId) {
        scopeSource.update(null, messageId);
    }

    public void dispatch(UiEvent event) {
        // StateFlow skips a value equal to the current one, so dispatching the same event object
        // twice in a row notifies collectors only once.
        events.update(null, event);
    }

    /** Opens the parent's thread with its newest replies; a failed fetch closes it. */
    @Override
    public Object loadThread(String parentId, ContinuationHandle continuation) {
        return chatRepository.api.getMessage(parentId).awaitThen(continuation, outcome -> {
            if (outcome instanceof CallSuccess) {
                ThreadHolder thread = chatRepository.thread(parentId);
                // Replies are enqueued, not awaited: ThreadLoaded is published first, and the
                // replies land in thread.messagesState.messages only when that call succeeds. A
                // failed replies call leaves the value as it was.
                chatRepository.api.getReplies(parentId, repliesLimit).enqueue(replies -> replies instanceof CallSuccess
                        && thread.messagesState.messages.update(null, ((CallSuccess) replies).value));
                threadSource.update(null, new ThreadLoaded((Message) ((CallSuccess) outcome).value, thread));
            } else {
                // Reads the CallFailure's error; an outcome of any other type would fail this
                // cast.
                logger.log(LogLevel.ERROR, "Could not load thread " + parentId + ": " + ((CallFailure) outcome).error.errorMessage());
                threadSource.update(null, null);
            }
            return UnitValue.INSTANCE;
        });
    }

    @Override
    public ChatRepository getChatClient() {
        return chatRepository;
    }

    @Override
    public ObservableState getThreadState() {
        return threadSource;
    }

    @Override
    public int getRepliesLimit() {
        return repliesLimit;
    }

    @Override
    public MutableObservableState getFocusedThreadParent() {
        return focusedThreadParent;
    }
}
