// Stand-in for the chat SDK's stored channel member (MemberEntity), written from this app's callers:
// a member of a channel as kept in the channel-state table's JSON columns.
package io.getstream.chat.android.client.internal.offline.repository.domain.channel.member.internal;

import java.util.Objects;

/** A channel member: the user and their role in the channel. */
public final class MemberEntity {
    /**
     * Only user id and role here; the SDK's entity also keeps createdAt and more.
     */
    public final String userId;
    public final String role;

    public MemberEntity(String userId, String role) {
        this.userId = userId;
        this.role = role;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MemberEntity && Objects.equals(((MemberEntity) other).userId, userId)
                && Objects.equals(((MemberEntity) other).role, role);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId, role);
    }
}
