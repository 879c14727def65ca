// Stand-in for the chat SDK's model types (io.getstream.chat.android.models), written from this
// project's callers only. Message keeps 53 properties because SwitchLambda copies it positionally;
// x10..x53 are not used here.
package io.getstream.chat.android.models

data class Message @JvmOverloads constructor(
    val id: String = "",
    val cid: String = "",
    val text: String = "",
    val user: User = User(""),
    val parentId: String? = null,
    val attachments: List<Attachment> = emptyList(),
    val pinned: Boolean = false,
    val pinnedBy: String? = null,
    val pollId: String? = null,
    val x10: Any? = null, val x11: Any? = null, val x12: Any? = null, val x13: Any? = null,
    val x14: Any? = null, val x15: Any? = null, val x16: Any? = null, val x17: Any? = null,
    val x18: Any? = null, val x19: Any? = null, val x20: Any? = null, val x21: Any? = null,
    val x22: Any? = null, val x23: Any? = null, val x24: Any? = null, val x25: Any? = null,
    val x26: Any? = null, val x27: Any? = null, val x28: Any? = null, val x29: Any? = null,
    val x30: Any? = null, val x31: Any? = null, val x32: Any? = null, val x33: Any? = null,
    val x34: Any? = null, val x35: Any? = null, val x36: Any? = null, val x37: Any? = null,
    val x38: Any? = null, val x39: Any? = null, val x40: Any? = null, val x41: Any? = null,
    val x42: Any? = null, val x43: Any? = null, val x44: Any? = null, val x45: Any? = null,
    val x46: Any? = null, val x47: Any? = null, val x48: Any? = null, val x49: Any? = null,
    val x50: Any? = null, val x51: Any? = null, val x52: Any? = null, val x53: Any? = null,
)

/**
 * id has no default here, so User() does not compile against this stub, unlike the SDK's User,
 * whose properties all have defaults.
 */
data class User(val id: String)

data class Channel @JvmOverloads constructor(val cid: String, val name: String = "")

/** type says what the file is ("audio", "voice", "image", ...); url identifies it. */
data class Attachment(val type: String, val url: String?)

/** A poll option to create: only its text. */
data class PollOption(val text: String)

data class Option(val id: String, val text: String)

/** A vote for optionId, or a comment when text is set. */
data class Vote(val id: String, val userId: String, val optionId: String? = null, val text: String? = null)

/** A poll on messageId; the server keeps its lists up to date. */
data class Poll(
    val id: String,
    val messageId: String,
    val options: MutableList<Option> = ArrayList(),
    val votes: MutableList<Vote> = ArrayList(),
    val comments: MutableList<Vote> = ArrayList(),
)
