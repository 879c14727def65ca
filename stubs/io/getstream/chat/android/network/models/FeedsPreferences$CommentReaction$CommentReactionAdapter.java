// Stand-in for the chat SDK's adapter of this name.
package io.getstream.chat.android.network.models;

public final class FeedsPreferences$CommentReaction$CommentReactionAdapter extends EnumAdapter<unnamed.CommentReactionPreference> {
}
