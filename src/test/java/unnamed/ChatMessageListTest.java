/*
 * Tests ChatMessageListViewModel over a MessageListStateHolder wired to a ChatRepository and the
 * chat server. Messages are sent straight to the server, while view-model calls launch work on the
 * holder's scopes. idle() drains the Robolectric main looper so that launched work has finished
 * before anything is asserted. Failures are written to the log rather than thrown, and logged()
 * searches it.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import io.getstream.chat.android.models.*;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import standin.chat.ChatService;

/** The chat message list, against the in-memory chat service. */
@RunWith(RobolectricTestRunner.class)
public class ChatMessageListTest {
    private final User me = new User("u1");
    private final User other = new User("u2");
    /**
     * The server acts for u1, so messages from me count as own messages in selectQuotedMessage.
     */
    private final ChatService server = new ChatService(me);
    private final Channel channel = server.addChannel(new Channel("messaging:general"));
    private final ChatRepository repo = new ChatRepository(server);
    /**
     * The count 3 is what caps the loaded thread replies at r0 to r2 in
     * focusMessageOpensOrLoadsItsThread.
     */
    private final MessageListStateHolder state = new MessageListStateHolder(repo, channel, 3);
    private final ChatMessageListViewModel vm = new ChatMessageListViewModel(state);

    private Message send(String text, User user, String parentId) {
        // The message is built with an empty id, and tests keep the copy the server returns so
        // they can use its id.
        return server.send(new Message("", channel.getCid(), text, user, parentId));
    }

    private static void idle() {
        // Runs all tasks queued on the main looper. Without it, launched work would not yet have
        // run when the assertions read the flows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean logged(String text) {
        // Substring match over every log entry ShadowLog has captured in this test.
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.contains(text));
    }

    @Test
    public void listStatesFollowTheSources() {
        send("Hello there", me, null);
        send("bye", other, null);
        // All sources are updated before a single idle(), so the derived states are computed from
        // the latest value of each.
        state.refresh();
        // The search "hello" keeps "Hello there" and drops "bye", so matching ignores case.
        state.searchFlow.update(null, "hello");
        Channel renamed = new Channel(channel.getCid(), "Renamed");
        state.channelSource.update(null, renamed);
        state.reactionFlow.update(null, SetUtils.setOf("like"));
        idle();
        List shown = ((MessageFilter) vm.messages.getValue()).messages;
        assertEquals(1, shown.size());
        assertEquals("Hello there", ((Message) shown.get(0)).getText());
        assertEquals(renamed, vm.channelState.getValue());
        assertEquals(SetUtils.setOf("like"), vm.reactionState.getValue());
    }

    @Test
    public void pollCommentVoteRemoveAndNewOption() {
        Message message = send("lunch?", me, null);
        Poll poll = server.addPoll(message.getId(), "yes", "no");
        // Comment and vote are both launched, and idle() lets both reach the server.
        vm.createPollComment(message, poll, "at noon");
        vm.voteOnPollOption(message, poll, poll.getOptions().get(1));
        idle();
        assertEquals("at noon", poll.getComments().get(0).getText());
        Vote vote = poll.getVotes().get(0);
        assertEquals(poll.getOptions().get(1).getId(), vote.getOptionId());
        assertEquals(1, ((List) state.messagesFlow.getValue()).size()); // the vote's success refreshed the list
        // Removing the vote takes effect without idle(), because the next assertion reads the
        // votes directly.
        vm.removePollVote(message, poll, vote);
        assertTrue(poll.getVotes().isEmpty());
        // An unknown option and an already removed vote both fail. They only log, and the votes
        // stay empty.
        vm.voteOnPollOption(message, poll, new Option("o404", "?"));
        vm.removePollVote(message, poll, vote);
        assertTrue(poll.getVotes().isEmpty());
        assertTrue(logged("Could not vote: unknown option: o404"));
        assertTrue(logged("Could not remove the vote: unknown vote"));
        // Launches the continuation on loadScope to add the option "later". After idle() it is the
        // third option, after "yes" and "no".
        ScopeUtils.launch(state.loadScope, null, new FocusThreadMessageContinuation(state, poll.getId(), "later", null, 0), 3);
        idle();
        assertEquals("later", poll.getOptions().get(2).getText());
    }

    @Test
    public void pinDropsReactionOptionsStopsOnlyItsAudioAndPins() {
        Attachment voice = new Attachment("voice", "note.ogg");
        Message message = server.send(new Message("", channel.getCid(), "listen", me, null, List.of(voice)));
        // The set holds a ReactionOption and a plain string. Pinning drops the option and keeps
        // "heart".
        state.reactionFlow.update(null, SetUtils.setOf(new ReactionOption("like"), "heart"));
        // A different audio is playing, so pinning must not stop it: only this message's own voice
        // attachment is stopped.
        repo.player.play(ChatResults.attachmentId(new Attachment("audio", "other.mp3")));
        vm.setMessagePinned(message, true);
        idle();
        assertEquals(SetUtils.setOf("heart"), state.reactionFlow.getValue());
        assertEquals(PlayerState.PLAYING, repo.player.state());
        assertTrue(server.message(message.getId()).getPinned());
        assertEquals(message.getId(), ((Message) ((List) state.pinnedSource.getValue()).get(0)).getId());
        // Now the message's own attachment plays, so unpinning stops it and the player returns to
        // IDLE.
        repo.player.play(ChatResults.attachmentId(voice));
        vm.setMessagePinned(message, false);
        idle();
        assertEquals(PlayerState.IDLE, repo.player.state());
        assertFalse(server.message(message.getId()).getPinned());
        assertTrue(((List) state.pinnedSource.getValue()).isEmpty());
    }

    @Test
    public void clearStateAndOnCleared() {
        boolean[] cancelled = {false};
        state.queryFlow.update(null, "q");
        state.threadFlow.update(null, new MessageFilter(List.of(), "p1"));
        state.quotedMessage = send("quoted", me, null);
        // pendingJob takes a cause, and the flag records that clearState cancelled it.
        state.pendingJob = cause -> cancelled[0] = true;
        vm.clearState();
        assertSame(EmptyState.INSTANCE, state.queryFlow.getValue());
        assertNull(((MessageFilter) state.threadFlow.getValue()).parentId);
        assertNull(state.quotedMessage);
        assertTrue(cancelled[0]);
        // clear() resets the config flow to EmptyMarker and cancels loadScope, so work launched
        // afterwards never runs.
        vm.clear();
        assertSame(EmptyMarker.INSTANCE, ((ConfigState) state.configState.getValue()).flow.getValue());
        state.refresh(); // launched on the cancelled loadScope: never runs
        idle();
        assertTrue(((List) state.messagesFlow.getValue()).isEmpty());
    }

    @Test
    public void handleActionRunsTheActionsCall() {
        Message message = send("hi", other, null);
        // QUOTE emits a MessageSelected event at once, and PIN reaches the server once the looper
        // runs.
        vm.handleAction(new MessageAction(MessageAction.QUOTE, message));
        vm.handleAction(new MessageAction(MessageAction.PIN, message));
        idle();
        assertSame(message, ((MessageSelected) state.events.getValue()).message);
        assertTrue(server.message(message.getId()).getPinned());
    }

    @Test
    public void focusMessageOpensOrLoadsItsThread() {
        Message parent = send("root", other, null);
        Message first = send("r0", me, parent.getId());
        for (int i = 1; i < 6; i++) {
            send("r" + i, other, parent.getId());
        }
        // A message with no parent only sets the scope to its own id, synchronously.
        vm.focusMessage(parent.getId(), null);
        assertEquals(parent.getId(), vm.scope.getValue());
        // A reply with its parent id loads the thread. The parent comes with the first three of
        // six replies, because of the holder's count of 3.
        vm.focusMessage(first.getId(), parent.getId());
        idle();
        ThreadLoaded thread = (ThreadLoaded) vm.threadState.getValue();
        assertEquals(parent, thread.parentMessage);
        List replies = (List) thread.holder.messagesState.messages.getValue();
        assertEquals(List.of("r0", "r1", "r2"), replies.stream().map(m -> ((Message) m).getText()).toList());
        assertEquals(parent, state.focusedThreadParent.getValue());
        // An unknown parent clears focusedThreadParent and logs the failure instead of throwing.
        vm.focusMessage(first.getId(), "m404");
        idle();
        assertNull(state.focusedThreadParent.getValue());
        assertTrue(logged("Could not focus thread parent: unknown message: m404"));
    }

    @Test
    public void selectQuotedMessageByAuthor() {
        Message mine = send("a", me, null);
        // A message by me yields OwnMessageSelected with the channel. Another author yields
        // MessageSelected, and null clears the event.
        vm.selectQuotedMessage(mine);
        OwnMessageSelected own = (OwnMessageSelected) state.events.getValue();
        assertSame(mine, own.message);
        assertEquals(channel, own.channel);
        vm.selectQuotedMessage(send("b", other, null));
        assertTrue(state.events.getValue() instanceof MessageSelected);
        vm.selectQuotedMessage(null);
        assertNull(state.events.getValue());
    }

    @Test
    public void channelContinuationResumesLoadChannels() {
        Object[] got = {null};
        // A hand-built caller frame whose completion stores whatever result it is resumed with in
        // got.
        SuspendContinuation caller = new SuspendContinuation(new ContinuationHandle() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                got[0] = result;
            }
        }) {
            @Override
            public Object invokeSuspend(Object result) {
                return result;
            }
        };
        Channel team = server.addChannel(new Channel("team:dev"));
        ChannelOwner owner = new ChannelOwner(repo.api);
        // Called directly, loadChannels returns without suspending and gives only channels of type
        // "team". The default messaging channel is left out.
        assertEquals(List.of(team), owner.loadChannels("team", caller));
        ChannelSuspendContinuation frame = new ChannelSuspendContinuation(owner, caller);
        frame.label = 1; // suspended in the channel query
        // Resuming at label 1 with a CallSuccess unwraps the list, stores it in owner.channels and
        // passes it on to the caller. The label stays 1.
        frame.resumeWith(new CallSuccess(List.of(channel)));
        assertEquals(List.of(channel), got[0]);
        assertEquals(List.of(channel), owner.channels.getValue());
        assertEquals(1, frame.label);
    }
}
