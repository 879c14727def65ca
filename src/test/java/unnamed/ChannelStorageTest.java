/*
 * Exercises channel-state and location storage on a real SQLite connection under Robolectric. Tags
 * 23 and 25 write one or many channel states through ChannelStateMapper. Tag 22 lists cids by sync
 * status, tag 24 reads one state back, and tags 18 to 21 drive LocationDao writes and
 * transactions. Each test instance opens its own connection in a field initialiser and closes it
 * in close(), so rows never carry from one test to the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.squareup.moshi.Moshi;
import io.getstream.chat.android.client.internal.offline.repository.domain.channel.member.internal.MemberEntity;
import io.getstream.chat.android.models.SyncStatus;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Channel states and location records on real SQLite through DispatchLambda 18–25. */
@RunWith(RobolectricTestRunner.class)
public class ChannelStorageTest {
    /**
     * JUnit builds a new instance for each test method, so every test starts with a fresh
     * connection.
     */
    private final SqliteConnection db = SqliteConnection.open(RuntimeEnvironment.getApplication(), null);
    /**
     * The same mapper is passed into every dispatch that writes or reads a channel state.
     */
    private final ChannelStateMapper mapper = new ChannelStateMapper(new Moshi.Builder().build());
    /**
     * Used both as a member and as membership, so the equality checks cover a round trip of this
     * entity through the stored columns.
     */
    private final MemberEntity owner = new MemberEntity("u1", "owner");

    @After
    public void close() {
        db.db.close();
    }

    /**
     * Every optional column is filled when full is true and left null otherwise. The cid read back
     * is the type and id joined by a colon, e.g. "messaging:a".
     */
    private ChannelStateEntity channel(String id, SyncStatus status, boolean full) {
        return new ChannelStateEntity("messaging", id, "Name", "", 3, "u1", full ? List.of("t") : null, true, false,
                full ? true : null, null, full ? new Date(1000) : null, null, full ? Map.of("u1", owner) : null, 1,
                full ? List.of("u1") : null, 1, full ? Map.of("u1", Map.of("unread", 2.0)) : null, null, null,
                new Date(2000), null, null, full ? Map.of("color", "red") : null, status, "", full ? Set.of("send") : null,
                full ? owner : null, full ? List.of(new LocationRecord("m1", "u1", 1.5, 2.5, 9)) : null, full ? 7 : null);
    }

    @Test
    public void channelStatesAreStoredAndReadBack() {
        // Tag 23 writes a single state and tag 25 a list, both into the table read below.
        new DispatchLambda(23, mapper, channel("a", SyncStatus.SYNC_NEEDED, true)).invoke(db);
        new DispatchLambda(25, mapper, new ArrayList<>(List.of(channel("b", SyncStatus.COMPLETED, false),
                channel("c", SyncStatus.SYNC_NEEDED, false)))).invoke(db);
        // Tag 22 returns the cids with one sync status, so b, which is COMPLETED, is excluded. The
        // HashSet makes the check ignore row order.
        assertEquals(Set.of("messaging:a", "messaging:c"),
                new HashSet<>((List) new DispatchLambda(22, mapper, SyncStatus.SYNC_NEEDED).invoke(db)));

        ChannelStateEntity a = (ChannelStateEntity) new DispatchLambda(24, "messaging:a", mapper).invoke(db);
        assertEquals("messaging:a", a.cid);
        assertEquals(List.of("t"), a.filterTags);
        assertEquals(true, a.frozen);
        // blocked was written as true and hidden as null, so both states of a nullable boolean
        // must survive the round trip.
        assertEquals(Boolean.TRUE, a.blocked);
        assertNull(a.hidden);
        assertEquals(new Date(1000), a.hideMessagesBefore);
        assertEquals(Map.of("u1", owner), a.members);
        assertEquals(Map.of("u1", Map.of("unread", 2.0)), a.reads);
        assertEquals(Map.of("color", "red"), a.extraData);
        assertEquals(SyncStatus.SYNC_NEEDED, a.syncStatus);
        assertEquals(Set.of("send"), a.ownCapabilities);
        assertEquals(owner, a.membership);
        // Zero tolerance: the stored double must come back exactly as 2.5.
        assertEquals(2.5, a.activeLiveLocations.get(0).longitude, 0);
        assertEquals(Integer.valueOf(7), a.messageCount);
    }

    /** NULL and "null" columns read as empty values or null; an unknown cid reads as null. */
    @Test
    public void missingValuesAndUnknownCid() {
        new DispatchLambda(23, mapper, channel("b", SyncStatus.COMPLETED, false)).invoke(db);
        // Raw SQL puts SQL NULL into filterTags and an empty string into members, values that a
        // write through tag 23 of this state does not produce.
        SqlStatement update = db.prepare("UPDATE stream_chat_channel_state SET filterTags = ?, members = ? WHERE cid = ?");
        // Bind indices start at 1 and follow the three placeholders in order.
        update.bindNull(1);
        update.bindText(2, "");
        update.bindText(3, "messaging:b");
        // One step runs the UPDATE, and closing the statement releases it before the read.
        update.step();
        update.close();

        ChannelStateEntity b = (ChannelStateEntity) new DispatchLambda(24, "messaging:b", mapper).invoke(db);
        // Collection columns read as empty values rather than null, whether they held SQL NULL, an
        // empty string, or were never filled.
        assertEquals(List.of(), b.filterTags);
        assertEquals(Map.of(), b.members);
        assertEquals(Map.of(), b.reads);
        assertEquals(Map.of(), b.extraData);
        assertEquals(Set.of(), b.ownCapabilities);
        assertEquals(List.of(), b.activeLiveLocations);
        assertNull(b.membership);
        assertNull(b.blocked);
        assertNull(b.hideMessagesBefore);
        assertNull(b.messageCount);
        // An unknown cid and a null cid both read as null instead of throwing.
        assertNull(new DispatchLambda(24, "messaging:zz", mapper).invoke(db));
        assertNull(new DispatchLambda(24, null, mapper).invoke(db));
    }

    /**
     * Collects the first column of every row as text. step() returns false once the rows run out,
     * and the statement is closed before returning.
     */
    private List<String> column(String sql) {
        SqlStatement query = db.prepare(sql);
        List<String> values = new ArrayList<>();
        while (query.step()) {
            values.add(query.getText(0));
        }
        query.close();
        return values;
    }

    /** A record per message is replaced, points are appended; a failing block is rolled back. */
    @Test
    public void locationRecordsPointsAndTransactions() {
        LocationDao dao = new LocationDao();
        LocationRecord first = new LocationRecord("m1", "u1", 1.5, 2.5, 10);
        LocationRecord moved = new LocationRecord("m1", "u1", 1.75, 2.5, 20);
        LocationRecord other = new LocationRecord("m2", "u2", 3, 4, 30);
        // Tag 20 stores one record and tag 19 a list, and the moved record replaces the first for
        // m1. So one row per messageId remains, and m1 keeps latitude 1.75 and time 20.
        new DispatchLambda(20, dao, first).invoke(db);
        new DispatchLambda(19, dao, new ArrayList<>(List.of(moved, other))).invoke(db);
        // Tag 21 appends one point per record, here times 10 and 20, with no replacing.
        new DispatchLambda(21, dao, List.of(first, moved)).invoke(db);
        assertEquals(List.of("m1 1.75 20", "m2 3.0 30"),
                column("SELECT messageId || ' ' || latitude || ' ' || time FROM location_record ORDER BY messageId"));

        // Tag 18 runs the block inside a transaction on db. This one completes, so the point for
        // other, time 30, is kept.
        new DispatchLambda(18, dao, db).invoke(new TransactionBlock(
                c -> new DispatchLambda(21, dao, List.of(other)).invoke(c)));
        try {
            // This block appends a point for first and then throws. The transaction is rolled back
            // and the same exception reaches the caller.
            new DispatchLambda(18, dao, db).invoke(new TransactionBlock(c -> {
                new DispatchLambda(21, dao, List.of(first)).invoke(c);
                throw new IllegalStateException("abort");
            }));
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("abort", expected.getMessage());
        }
        // Only 10, 20 and 30 remain, because the rolled-back point for first added no fourth row.
        assertEquals(List.of("10", "20", "30"), column("SELECT time FROM location_point ORDER BY id"));
        // The failed block must also leave no transaction open on the connection.
        assertFalse(db.db.inTransaction());
    }
}
