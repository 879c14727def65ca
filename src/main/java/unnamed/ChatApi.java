/*
 * Wraps a ChatService so that each request becomes a lazy ChatCall. Nothing is sent until await
 * runs, and then the server method runs synchronously on the awaiting thread. A normal return is
 * wrapped in CallSuccess and a RuntimeException becomes a CallFailure carrying its message, so
 * callers check the outcome type instead of catching. The continuation is never used, so these
 * calls never return the suspend marker.
 */
package unnamed;

import io.getstream.chat.android.models.PollOption;
import standin.chat.ChatService;

/** The chat server's API as the client sees it: each request is a call, sent when it is run. */
public final class ChatApi {
    private final ChatService server;

    public ChatApi(ChatService server) {
        this.server = server;
    }

    /** A call that sends request when run; a refused request gives a CallFailure. */
    private static ChatCall call(Producer request) {
        // Each await sends the request again, so awaiting one call twice makes two requests.
        return continuation -> {
            try {
                return new CallSuccess(request.invoke());
            } catch (RuntimeException refused) {
                return new CallFailure(new ChatError(refused.getMessage()));
            }
        };
    }

    public ChatCall queryChannels(String type) {
        return call(() -> server.queryChannels(type));
    }

    public ChatCall getMessages(String cid) {
        return call(() -> server.channelMessages(cid));
    }

    public ChatCall getMessage(String id) {
        return call(() -> server.message(id));
    }

    /** The newest limit replies of a thread. */
    public ChatCall getReplies(String parentId, int limit) {
        return call(() -> server.replies(parentId, limit));
    }

    public ChatCall getRepliesAround(String parentId, int limit, String aroundId) {
        return call(() -> server.repliesAround(parentId, limit, aroundId));
    }

    public ChatCall pinMessage(String id, boolean pinned) {
        return call(() -> server.setPinned(id, pinned));
    }

    public ChatCall createPollOption(String pollId, PollOption option) {
        // Only the option's text is sent to the server.
        return call(() -> server.createPollOption(pollId, option.getText()));
    }

    public ChatCall voteOnOption(String messageId, String pollId, String optionId) {
        return call(() -> server.vote(messageId, pollId, optionId));
    }

    public ChatCall removePollVote(String messageId, String pollId, String voteId) {
        return call(() -> server.removeVote(messageId, pollId, voteId));
    }

    public ChatCall createPollComment(String messageId, String pollId, String text) {
        return call(() -> server.comment(messageId, pollId, text));
    }
}
