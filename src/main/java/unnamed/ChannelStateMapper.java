/*
 * Turns ChannelStateEntity objects into rows of stream_chat_channel_state. One INSERT OR REPLACE
 * statement lists the 31 columns, and bind fills its parameters in the same order. Lists, maps,
 * sets, members and locations are written as JSON through Moshi-backed converters, booleans as
 * 0/1, dates as timestamps and sync status as an int. bind reads converters that are assigned in
 * the constructor body, which runs after the channelStateAdapter initializer, so rows can be bound
 * only once construction has finished.
 */
package unnamed;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import io.getstream.chat.android.client.internal.offline.repository.domain.channel.member.internal.MemberEntity;

import java.util.Set;

/** Channel-state DAO: the row writer and the converters that turn columns into values and back. */
public final class ChannelStateMapper {
    /**
     * bind's indices 1 to 31 must follow this order, with cid last at 31. Splitting on commas
     * gives 31 names, so the placeholder string is "?" plus 30 ", ?". Adding a name adds a
     * placeholder but needs a matching bind index.
     */
    private static final String COLUMNS = "type, channelId, name, image, cooldown, createdByUserId, filterTags, frozen,"
            + " disabled, blocked, hidden, hideMessagesBefore, truncatedAt, members, memberCount, watcherIds, watcherCount,"
            + " reads, lastMessageAt, lastMessageId, createdAt, updatedAt, deletedAt, extraData, syncStatus, team,"
            + " ownCapabilities, membership, activeLiveLocations, messageCount, cid";

    public final SyncStatusConverter syncStatusConverter = new SyncStatusConverter();
    public final DateConverter dateConverters = new DateConverter();
    public final EntityConverters stringListConverters;
    public final EntityConverters entityConverters;
    public final EntityConverters extraDataConverters;
    public final JsonValueConverter stringSetConverters;
    public final JsonValueConverter memberEntityConverters;
    public final LocationsConverter locationEntityConverters;
    /** Writes a row per entity, replacing the row with the same cid. */
    public final InsertAdapter<ChannelStateEntity> channelStateAdapter = new InsertAdapter<>(
            "INSERT OR REPLACE INTO stream_chat_channel_state (" + COLUMNS + ") VALUES (?"
                    + ", ?".repeat(COLUMNS.split(",").length - 1) + ")", this::bind);

    public ChannelStateMapper(Moshi moshi) {
        // One EntityConverters instance serves the string-list, entity and extra-data fields.
        EntityConverters converters = new EntityConverters(moshi);
        stringListConverters = converters;
        entityConverters = converters;
        extraDataConverters = converters;
        // Adapter for the Set<String> ownCapabilities column.
        stringSetConverters = new JsonValueConverter<>(moshi.adapter(Types.newParameterizedType(Set.class, String.class)));
        memberEntityConverters = new JsonValueConverter<>(moshi.adapter(MemberEntity.class));
        locationEntityConverters = new LocationsConverter(moshi);
    }

    /**
     * Binds parameters by 1-based position; each index must match the column's place in COLUMNS.
     */
    private void bind(SqlStatement s, ChannelStateEntity e) {
        EntityConverters json = entityConverters;
        s.bindText(1, e.type);
        s.bindText(2, e.channelId);
        s.bindText(3, e.name);
        s.bindText(4, e.image);
        s.bindLong(5, e.cooldown);
        s.bindText(6, e.createdByUserId);
        s.bindText(7, json.listAdapter.toJson(e.filterTags));
        s.bindLong(8, e.frozen ? 1 : 0);
        s.bindLong(9, e.disabled ? 1 : 0);
        // Nullable Booleans pass null for an unknown value, otherwise 1 or 0.
        InsertAdapter.bindLong(s, 10, e.blocked == null ? null : e.blocked ? 1 : 0);
        InsertAdapter.bindLong(s, 11, e.hidden == null ? null : e.hidden ? 1 : 0);
        InsertAdapter.bindLong(s, 12, DateConverter.toTimestamp(e.hideMessagesBefore));
        InsertAdapter.bindLong(s, 13, DateConverter.toTimestamp(e.truncatedAt));
        s.bindText(14, json.memberMapAdapter.toJson(e.members));
        s.bindLong(15, e.memberCount);
        s.bindText(16, json.listAdapter.toJson(e.watcherIds));
        s.bindLong(17, e.watcherCount);
        s.bindText(18, json.mapAdapter.toJson(e.reads));
        InsertAdapter.bindLong(s, 19, DateConverter.toTimestamp(e.lastMessageAt));
        s.bindText(20, e.lastMessageId);
        InsertAdapter.bindLong(s, 21, DateConverter.toTimestamp(e.createdAt));
        InsertAdapter.bindLong(s, 22, DateConverter.toTimestamp(e.updatedAt));
        InsertAdapter.bindLong(s, 23, DateConverter.toTimestamp(e.deletedAt));
        s.bindText(24, json.mapAdapter.toJson(e.extraData));
        // Sync status is stored through the static SyncStatusConverter.toInt.
        s.bindLong(25, SyncStatusConverter.toInt(e.syncStatus));
        s.bindText(26, e.team);
        s.bindText(27, stringSetConverters.adapter.toJson(e.ownCapabilities));
        // Only membership is explicitly guarded: null binds null text and is never sent to the
        // JSON adapter.
        s.bindText(28, e.membership == null ? null : memberEntityConverters.adapter.toJson(e.membership));
        s.bindText(29, locationEntityConverters.adapter.toJson(e.activeLiveLocations));
        InsertAdapter.bindLong(s, 30, e.messageCount);
        s.bindText(31, e.cid);
    }
}
