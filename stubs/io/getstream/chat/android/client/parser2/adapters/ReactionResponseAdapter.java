// Stand-in for the chat SDK's adapter of this name.
package io.getstream.chat.android.client.parser2.adapters;

public final class ReactionResponseAdapter {
    public static final DtoAdapter e = new DtoAdapter("ReactionResponse");
}
