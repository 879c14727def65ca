// Stand-in for the chat server the app talks to: keeps channels, messages (with thread replies and
// pins), polls (options, votes, comments) and the signed-in user in memory. Requests naming an
// unknown id throw IllegalArgumentException, which the client turns into a failed call.
package standin.chat

import io.getstream.chat.android.models.*

class ChatService(val currentUser: User?) {
    private val channels = LinkedHashMap<String, Channel>()
    private val messages = LinkedHashMap<String, Message>()
    private val polls = HashMap<String, Poll>()
    private var lastId = 0

    private fun newId(prefix: String) = prefix + ++lastId
    private fun unknown(kind: String, id: String): Nothing = throw IllegalArgumentException("unknown $kind: $id")
    private fun me() = currentUser ?: throw IllegalStateException("no user is connected")

    @Synchronized fun addChannel(channel: Channel) = channel.also { channels[it.cid] = it }

    /** Channels whose cid is of the given type ("type:id"); null type = all. */
    @Synchronized fun queryChannels(type: String?) = channels.values.filter { type == null || it.cid.startsWith("$type:") }

    /** Stores a message (a blank id gets a new one) of a known channel and parent. */
    @Synchronized fun send(message: Message): Message {
        if (message.cid !in channels) unknown("channel", message.cid)
        message.parentId?.let { message(it) }
        return message.copy(id = message.id.ifEmpty { newId("m") }).also { messages[it.id] = it }
    }

    @Synchronized fun message(id: String) = messages[id] ?: unknown("message", id)

    /** The channel's messages outside threads, oldest first. */
    @Synchronized fun channelMessages(cid: String) =
        if (cid in channels) messages.values.filter { it.cid == cid && it.parentId == null } else unknown("channel", cid)

    /** The newest limit replies of a thread, oldest first. */
    @Synchronized fun replies(parentId: String, limit: Int = Int.MAX_VALUE) =
        message(parentId).let { messages.values.filter { m -> m.parentId == parentId }.takeLast(limit) }

    /** At most limit replies of the thread, centred on aroundId. */
    @Synchronized fun repliesAround(parentId: String, limit: Int, aroundId: String): List<Message> {
        val all = replies(parentId)
        val at = all.indexOfFirst { it.id == aroundId }.takeIf { it >= 0 } ?: unknown("reply", aroundId)
        val from = (at - limit / 2).coerceIn(0, maxOf(0, all.size - limit))
        return all.subList(from, minOf(all.size, from + maxOf(0, limit)))
    }

    @Synchronized fun setPinned(id: String, pinned: Boolean) =
        message(id).copy(pinned = pinned, pinnedBy = if (pinned) me().id else null).also { messages[id] = it }

    /** Adds a poll with the given option texts to a message. */
    @Synchronized fun addPoll(messageId: String, vararg options: String): Poll {
        val poll = Poll(newId("p"), messageId, options.mapTo(ArrayList()) { Option(newId("o"), it) })
        messages[messageId] = message(messageId).copy(pollId = poll.id)
        return poll.also { polls[it.id] = it }
    }

    @Synchronized fun poll(messageId: String, pollId: String) =
        polls[pollId]?.takeIf { it.messageId == message(messageId).id } ?: unknown("poll", pollId)

    @Synchronized fun createPollOption(pollId: String, text: String) =
        Option(newId("o"), text).also { (polls[pollId] ?: unknown("poll", pollId)).options.add(it) }

    @Synchronized fun vote(messageId: String, pollId: String, optionId: String): Vote {
        val poll = poll(messageId, pollId)
        if (poll.options.none { it.id == optionId }) unknown("option", optionId)
        return Vote(newId("v"), me().id, optionId).also { poll.votes.add(it) }
    }

    @Synchronized fun removeVote(messageId: String, pollId: String, voteId: String): Vote {
        val votes = poll(messageId, pollId).votes
        return votes.firstOrNull { it.id == voteId }?.also { votes.remove(it) } ?: unknown("vote", voteId)
    }

    @Synchronized fun comment(messageId: String, pollId: String, text: String) =
        Vote(newId("c"), me().id, text = text).also { poll(messageId, pollId).comments.add(it) }
}
