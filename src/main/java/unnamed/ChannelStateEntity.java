/*
 * Holds one locally stored channel as thirty values in the order ChannelStateMapper binds them,
 * plus the derived cid. Every field is final except cid, which the constructor builds from type
 * and channelId.
 */
package unnamed;

import io.getstream.chat.android.client.internal.offline.repository.domain.channel.member.internal.MemberEntity;
import io.getstream.chat.android.models.SyncStatus;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** One row of stream_chat_channel_state: a channel as stored locally. */
public final class ChannelStateEntity {
    /**
     * type and channelId are bound as the first two columns and together make cid.
     */
    public final String type;
    public final String channelId;
    public final String name;
    public final String image;
    public final int cooldown;
    public final String createdByUserId;
    public final List<String> filterTags;
    /**
     * Always written as 0 or 1, unlike the nullable blocked and hidden.
     */
    public final boolean frozen;
    public final boolean disabled;
    /**
     * Nullable: for null the mapper passes null rather than 0 or 1.
     */
    public final Boolean blocked;
    public final Boolean hidden;
    /**
     * Dates may be null; the mapper stores each one as a timestamp through DateConverter.
     */
    public final Date hideMessagesBefore;
    public final Date truncatedAt;
    /**
     * Members, reads and extraData are stored as JSON text through the mapper's shared
     * EntityConverters.
     */
    public final Map<String, MemberEntity> members;
    public final int memberCount;
    public final List<String> watcherIds;
    public final int watcherCount;
    public final Map<String, Object> reads;
    public final Date lastMessageAt;
    public final String lastMessageId;
    public final Date createdAt;
    public final Date updatedAt;
    public final Date deletedAt;
    public final Map<String, Object> extraData;
    public final SyncStatus syncStatus;
    public final String team;
    public final Set<String> ownCapabilities;
    public final MemberEntity membership;
    public final List<LocationRecord> activeLiveLocations;
    /**
     * Nullable count, passed to the statement as given.
     */
    public final Integer messageCount;
    /** The channel's "type:id" key; a row read back sets it from its cid column. */
    public String cid;

    /**
     * Assigns every argument as given, with no null checks or copies, then derives cid.
     */
    public ChannelStateEntity(
            String type, String channelId, String name, String image, int cooldown, String createdByUserId,
            List<String> filterTags, boolean frozen, boolean disabled, Boolean blocked, Boolean hidden,
            Date hideMessagesBefore, Date truncatedAt, Map<String, MemberEntity> members, int memberCount,
            List<String> watcherIds, int watcherCount, Map<String, Object> reads, Date lastMessageAt,
            String lastMessageId, Date createdAt, Date updatedAt, Date deletedAt, Map<String, Object> extraData,
            SyncStatus syncStatus, String team, Set<String> ownCapabilities, MemberEntity membership,
            List<LocationRecord> activeLiveLocations, Integer messageCount) {
        this.type = type;
        this.channelId = channelId;
        this.name = name;
        this.image = image;
        this.cooldown = cooldown;
        this.createdByUserId = createdByUserId;
        this.filterTags = filterTags;
        this.frozen = frozen;
        this.disabled = disabled;
        this.blocked = blocked;
        this.hidden = hidden;
        this.hideMessagesBefore = hideMessagesBefore;
        this.truncatedAt = truncatedAt;
        this.members = members;
        this.memberCount = memberCount;
        this.watcherIds = watcherIds;
        this.watcherCount = watcherCount;
        this.reads = reads;
        this.lastMessageAt = lastMessageAt;
        this.lastMessageId = lastMessageId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.deletedAt = deletedAt;
        this.extraData = extraData;
        this.syncStatus = syncStatus;
        this.team = team;
        this.ownCapabilities = ownCapabilities;
        this.membership = membership;
        this.activeLiveLocations = activeLiveLocations;
        this.messageCount = messageCount;
        // E.g. type "messaging" and channelId "general" give "messaging:general"; a null part
        // appears as "null".
        this.cid = type + ":" + channelId;
    }
}
