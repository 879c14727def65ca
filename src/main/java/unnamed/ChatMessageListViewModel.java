/*
 * Exposes message-list state from a MessageListStateHolder as observable values tied to the view
 * model's scope, and turns user actions into calls on the holder and its ChatRepository. The
 * constructor wires the flows once. The action methods pass network work to repository calls that
 * are enqueued or observed, or to coroutines launched in viewModelScope or in the holder's
 * loadScope. onCleared resets the holder's config flow and cancels loadScope.
 */
package unnamed;

import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.Option;
import io.getstream.chat.android.models.Poll;
import io.getstream.chat.android.models.User;
import io.getstream.chat.android.models.Vote;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class ChatMessageListViewModel extends ViewModelBase {
    public final MessageListStateHolder viewModelState;
    public final Logger logger;
    public final ObservableState messages;
    public final ObservableState channelState;
    public final ObservableState threadState;
    public final ObservableState reactionState;
    public final MutableObservableState scope;
    public final TypingState typingState;

    public ChatMessageListViewModel(MessageListStateHolder state) {
        this.viewModelState = state;
        this.logger = ChatLoggers.createLogger(this, "Chat:MessageListVM");
        MutableObservableState messagesFlow = state.messagesFlow;
        MutableObservableState searchFlow = state.searchFlow;
        Tracker tracker = new Tracker(this, null, 1);
        // messages combines messagesFlow and searchFlow through MessageCombiner, maps the result
        // with FlowMapper, and takes a MessageFilter(4095) as its third argument, the same value
        // that clearState puts into threadFlow.
        this.messages = CursorUtils.stateInWith(new FlowMapper(FlowUtils.combined(new MessageCombiner(messagesFlow, searchFlow, tracker, 0)), 3), ScopeUtils.viewModelScope(this), new MessageFilter(4095));
        this.channelState = CursorUtils.stateIn(state.channelSource, ScopeUtils.viewModelScope(this));
        this.threadState = CursorUtils.stateIn(state.threadSource, ScopeUtils.viewModelScope(this));
        CursorUtils.stateIn(state.channelStore, ScopeUtils.viewModelScope(this));
        CursorUtils.stateIn(state.typingSource, ScopeUtils.viewModelScope(this));
        this.reactionState = CursorUtils.stateIn(state.reactionSource, ScopeUtils.viewModelScope(this));
        // scope and typingState are taken straight from the holder rather than through stateIn.
        this.scope = state.scopeSource;
        CursorUtils.stateIn(state.pinnedSource, ScopeUtils.viewModelScope(this));
        CursorUtils.stateIn(state.flaggedSource, ScopeUtils.viewModelScope(this));
        this.typingState = state.typingStateSource;
    }

    @Override
    public final void onCleared() {
        MessageListStateHolder state = this.viewModelState;
        ConfigState value = (ConfigState) state.configState.getValue();
        MutableObservableState configFlow = value.flow;
        configFlow.getClass();
        // Resets the holder's config flow to EmptyMarker, then cancels loadScope, the scope where
        // focusMessage launches its thread lookups.
        configFlow.update(null, EmptyMarker.INSTANCE);
        JobUtils.cancel(state.loadScope, null);
    }

    public final void createPollComment(Message message, Poll poll, String text) {
        message.getClass();
        poll.getClass();
        // The getClass calls throw NullPointerException on null arguments or ids before any
        // request is made.
        text.getClass();
        String messageId = message.getId();
        String pollId = poll.getId();
        MessageListStateHolder state = this.viewModelState;
        state.getClass();
        messageId.getClass();
        pollId.getClass();
        ChatRepository repo = state.chatRepository;
        repo.getClass();
        // The comment request is enqueued with no result handler, unlike voting and vote removal,
        // which observe their call with a ResultHandler given 2 or 6.
        repo.api.createPollComment(messageId, pollId, text).enqueue();
    }

    public final void voteOnPollOption(Message message, Poll poll, Option option) {
        message.getClass();
        poll.getClass();
        option.getClass();
        String messageId = message.getId();
        String pollId = poll.getId();
        MessageListStateHolder state = this.viewModelState;
        state.getClass();
        messageId.getClass();
        pollId.getClass();
        ChatRepository repo = state.chatRepository;
        String optionId = option.getId();
        repo.getClass();
        optionId.getClass();
        ChatResults.observe(repo.api.voteOnOption(messageId, pollId, optionId), new ResultHandler(state, 2));
    }

    /**
     * Before the pin request, this drops every ReactionOption from reactionFlow and refreshes
     * state. It then stops audio that belongs to this message.
     */
    public final void setMessagePinned(Message message, boolean pinned) {
        message.getClass();
        MessageListStateHolder state = this.viewModelState;
        ChatRepository repo = state.chatRepository;
        MutableObservableState reactions = state.reactionFlow;
        Set value = (Set) reactions.getValue();
        ArrayList reactionOptions = new ArrayList();
        Iterator iterator = value.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (next instanceof ReactionOption) {
                reactionOptions.add(next);
            }
        }
        reactions.update(null, SetOps.minus(value, (Iterable) CollectionOps.toSet(reactionOptions)));
        state.refresh();
        Iterable attachments = message.getAttachments();
        ArrayList uploaded = new ArrayList();
        Iterator attachmentIterator = attachments.iterator();
        while (attachmentIterator.hasNext()) {
            Object attachment = attachmentIterator.next();
            // Only attachments that AttachmentFilters.isSupported accepts contribute ids to
            // compare with the player's current id.
            if (AttachmentFilters.isSupported((Attachment) attachment)) {
                uploaded.add(attachment);
            }
        }
        ArrayList ids = new ArrayList(CollectionUtils.sizeOrDefault(uploaded, 10));
        Iterator uploadedIterator = uploaded.iterator();
        while (uploadedIterator.hasNext()) {
            ids.add(Integer.valueOf(ChatResults.attachmentId((Attachment) uploadedIterator.next())));
        }
        AudioPlayer player = repo.player;
        // Audio stops only when the player is PLAYING and its current id matches one of this
        // message's attachment ids; a player in any other state, or one playing another id, is
        // left alone.
        if (player.state() == PlayerState.PLAYING && ids.contains(player.currentId)) {
            player.stop();
        }
        // The pin request is observed with a PinCallback that holds the requested pinned value.
        ChatResults.observe(repo.setPinned(message.getId(), pinned), new PinCallback(state, pinned, 3));
    }

    public final void clearState() {
        MessageListStateHolder state = this.viewModelState;
        MutableObservableState queryFlow = state.queryFlow;
        queryFlow.getClass();
        // Resets the query and thread flows, drops the quoted message and cancels any pending job;
        // a null pendingJob means there is nothing to cancel.
        queryFlow.update(null, EmptyState.INSTANCE);
        MutableObservableState threadFlow = state.threadFlow;
        MessageFilter threadFilter = new MessageFilter(4095);
        threadFlow.getClass();
        threadFlow.update(null, threadFilter);
        state.quotedMessage = null;
        CancellableTask job = state.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
    }

    public final void handleAction(MessageAction action) {
        // Returns at once, because the action runs in an ActionHandler coroutine launched in
        // viewModelScope.
        ScopeUtils.launch(ScopeUtils.viewModelScope(this), null, new ActionHandler(this, action, null, 10), 3);
    }

    public final void removePollVote(Message message, Poll poll, Vote vote) {
        message.getClass();
        poll.getClass();
        vote.getClass();
        String messageId = message.getId();
        String pollId = poll.getId();
        MessageListStateHolder state = this.viewModelState;
        state.getClass();
        messageId.getClass();
        pollId.getClass();
        ChatRepository repo = state.chatRepository;
        String voteId = vote.getId();
        repo.getClass();
        voteId.getClass();
        ChatResults.observe(repo.api.removePollVote(messageId, pollId, voteId), new ResultHandler(state, 6));
    }

    public final void focusMessage(String messageId, String parentMessageId) {
        messageId.getClass();
        MessageListStateHolder state = this.viewModelState;
        state.getClass();
        TagLogger tagLogger = state.tagLogger();
        LogChecker checker = tagLogger.checker;
        String tag = tagLogger.tag;
        LogLevel level = LogLevel.VERBOSE;
        // The log message string is built only when verbose logging is enabled for the tag.
        if (checker.isLoggable(level, tag)) {
            tagLogger.sink.log(level, tag, Strings.concat("[focusMessage] messageId: ", messageId, ", parentMessageId: ", parentMessageId), null);
        }
        // With no parent, the message is opened directly; otherwise the lookup runs in a
        // FocusThreadMessageContinuation launched on loadScope, the scope that onCleared cancels.
        if (parentMessageId == null) {
            state.openMessage(messageId);
            return;
        }
        ScopeUtils.launch(state.loadScope, null, new FocusThreadMessageContinuation(state, parentMessageId, messageId, null, 1), 3);
    }

    public final void selectQuotedMessage(Message message) {
        MessageListStateHolder state = this.viewModelState;
        UiEvent event = null;
        // A null message dispatches a null event; otherwise MessageUtils.isOwnMessage decides the
        // event type from the current user's id, which is null when currentUser returns null.
        if (message != null) {
            User user = state.chatRepository.currentUser();
            boolean own = MessageUtils.isOwnMessage(message, user != null ? user.getId() : null);
            ChannelStore store = state.channelStore;
            if (own) {
                event = new OwnMessageSelected((Channel) store.channelFlow.getValue(), message);
            } else {
                event = new MessageSelected((Channel) store.channelFlow.getValue(), message);
            }
        }
        state.dispatch(event);
    }
}
