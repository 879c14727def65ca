/*
 * Holds a numeric tag and two captured values, and when invoked with one argument runs the branch
 * that the tag selects. The branches cover several areas: UI callbacks such as scroll dispatch,
 * popup positioning, wheel listeners and outline drawing; bet-state updates that return modified
 * BetState copies; database reads and writes that take an SqlConnection as the argument;
 * forwarding of chat connection events; and filling in a connection state machine builder. Each
 * branch casts first, second and argument to the types it expects, so a creator must pair every
 * tag with matching values or invoke fails with a ClassCastException. Most branches return
 * UnitValue.INSTANCE, while a few return a handle, a disposal action, a copied state, a query
 * result or null. Any throwable raised inside a branch leaves through rethrow unchanged.
 */
package unnamed;

import com.matkajunction.app.R;
import com.squareup.moshi.JsonAdapter;

import io.getstream.chat.android.client.internal.offline.repository.domain.channel.member.internal.MemberEntity;
import io.getstream.chat.android.models.SyncStatus;
import io.getstream.chat.android.models.User;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Runs one of several small callbacks, chosen by tag, on two captured values and the argument.
public final class DispatchLambda implements Callback {
    /**
     * Picks which case of invoke runs. Tags 0 through 28 each have their own case, and any other
     * value, including a negative one, reaches the default branch. The field is final, so one
     * instance always runs the same branch on every call.
     */
    public final int tag;
    /**
     * First captured value. Its type depends on the tag: for example a ListenerRegistry for tag 0,
     * a LocationDao for tags 18 to 21, or the initial ConnectionState for the default branch. A
     * wrong type is only detected when invoke casts it.
     */
    public final Object first;
    /**
     * Second captured value, cast per tag in the same way as first. Some branches use only first
     * and second and ignore argument entirely, as tags 0, 2, 3, 6, 7 and 16 do.
     */
    public final Object second;

    /**
     * Stores the three values as given. Nothing is cast, checked or copied here, so every type
     * check is left until invoke runs.
     */
    public DispatchLambda(int callbackTag, Object firstArgument, Object secondArgument) {
        this.tag = callbackTag;
        this.first = firstArgument;
        this.second = secondArgument;
    }

    @Override
    public Object invoke(Object argument) {
        // The try wraps the whole switch. Checked exceptions from the JSON adapters or SQL calls,
        // as well as every runtime exception, reach the catch and leave through rethrow unwrapped.
        try {
            // Dispatch depends on the tag alone. Depending on the case, argument may be ignored,
            // null-checked or cast to different types, so each caller must pass the argument type
            // that its tag expects.
            switch (this.tag) {
                case 0: {
                    ((ListenerRegistry) this.first).unregister((RegisteredListener) this.second);
                    return UnitValue.INSTANCE;
                }

                case 1: {
                    // The argument carries a packed long that holds two 32-bit float bit patterns,
                    // one in the high half and one in the low half.
                    long offset = ((PackedOffset) argument).packedValue;
                    ScrollingHost containerHost = (ScrollingHost) this.first;
                    // The factor handed to OffsetMath.scale is -1.0 when the host reports reversed
                    // and 1.0 otherwise, so a reversed host gets its offset scaled by -1 before
                    // one axis is picked. In the next step, the (int) cast keeps only the low 32
                    // bits, which drops the sign bits that >> 32 shifts in. Float.intBitsToFloat
                    // then reinterprets those bits as a float; it does not convert the integer
                    // value numerically.
                    long mappedOffset = OffsetMath.scale(containerHost.isReversed() ? -1.0f : 1.0f, offset);
                    // Takes the packed float of the scroll axis: low bits for vertical, high bits otherwise.
                    float scrollDelta = Float.intBitsToFloat((int) (containerHost.orientation == ScrollAxis.Vertical ? mappedOffset & 0xFFFFFFFFL : mappedOffset >> 32));
                    ScrollDispatchScope scrollModifierScope = (ScrollDispatchScope) this.second;
                    // The delta goes to the host's scroll logic first. Whatever dispatchDelta
                    // returns is then passed, together with the captured scope, to
                    // ScrollDispatchScope.consume.
                    ScrollDispatchScope.consume(scrollModifierScope, containerHost.scrollLogic.dispatchDelta(scrollDelta));
                    return UnitValue.INSTANCE;
                }

                case 2: {
                    EffectSource channel = (EffectSource) this.first;
                    EffectTarget job = (EffectTarget) this.second;
                    // Builds a new EffectHandle over the captured source, with a tag-0
                    // TargetAction that wraps the captured target. No effect runs here; the handle
                    // is only returned.
                    return new EffectHandle(channel, new TargetAction(0, job));
                }

                case 3: {
                    PopupLayout popup = (PopupLayout) this.first;
                    // The positioner is set before updatePosition is called, so the position
                    // update uses the new provider. Reversing these two calls would position the
                    // popup with the previous provider.
                    popup.setPositionProvider((PopupPositioner) this.second);
                    popup.updatePosition();
                    // The returned DisposeAction with tag 0 is built without any reference to the
                    // popup.
                    return new DisposeAction(0);
                }

                case 4: {
                    ListState lazyList = (ListState) this.first;
                    ItemSet itemProvider = (ItemSet) this.second;
                    // The incoming ItemSet is merged with the captured one by calling merge on the
                    // argument. The merged set replaces the list's items through update.
                    lazyList.update(((ItemSet) argument).merge(itemProvider));
                    return UnitValue.INSTANCE;
                }

                case 5: {
                    ResultForwarder forwarder = (ResultForwarder) this.first;
                    ResultMapper mapper = (ResultMapper) this.second;
                    List results = (List) argument;
                    // Calling getClass on the argument makes a null result list fail with a
                    // NullPointerException before the forwarder's callback runs.
                    results.getClass();
                    Callback callback = forwarder.onResult;
                    mapper.converter.getClass();
                    // The callback receives only the converted list, not the original one.
                    callback.invoke(ResultConversions.convert(results));
                    return UnitValue.INSTANCE;
                }

                case 6: {
                    TrackingSession trip = (TrackingSession) this.first;
                    LocationFeed locationSource = (LocationFeed) this.second;
                    // Cancels any pending job of the session. A session with no job skips the
                    // cancel call.
                    CancellableJob saveJob = trip.pendingJob;
                    if (saveJob != null) {
                        saveJob.cancel();
                    }
                    // Clearing both references after they are used makes a second invoke find
                    // nulls, so it cancels and completes nothing again.
                    trip.pendingJob = null;
                    CompletionSignal scopeEnd = locationSource.completion;
                    if (scopeEnd != null) {
                        // The completion signal is completed with UnitValue.INSTANCE, and the
                        // reference is then dropped.
                        scopeEnd.complete(UnitValue.INSTANCE);
                    }
                    locationSource.completion = null;
                    return UnitValue.INSTANCE;
                }

                case 7: {
                    WheelBehavior behavior = (WheelBehavior) this.second;
                    // When the wheel state already has a node attached, the behavior's handler is
                    // attached straight to that node and no new listener is created.
                    ViewNode attachedNode = ((WheelState) this.first).attachedNode;
                    if (attachedNode != null) {
                        ViewNode.attach(attachedNode, behavior.handler);
                    } else {
                        WheelState wheelState = (WheelState) this.first;
                        WheelOwner owner = wheelState.owner;
                        // Without a node, an owner is required. When both are missing, Errors.fail
                        // is called with "Unreachable", and the return of null after it only
                        // happens if that call returns.
                        if (owner == null) {
                            Errors.fail("Unreachable");
                            return null;
                        }
                        ListenerGroup coordinates = behavior.coordinates;
                        coordinates.getClass();
                        // The detector is built with null as its first argument and the behavior's
                        // coordinates group as its second. The listener then wraps both of them.
                        WheelDetector wheelDetector = new WheelDetector(null, coordinates);
                        WheelListener wheelListener = new WheelListener(coordinates, wheelDetector);
                        // The listener is added to the coordinates group before it is attached, so
                        // the group already holds it once it starts receiving events.
                        coordinates.listeners.add(wheelListener);
                        // In this branch the listener is attached to the root of the owner's host,
                        // not to a node of the wheel state.
                        ViewNode.attach(owner.host().root, wheelListener);
                    }
                    // Both attach paths return the same kind of DetachAction, with tag 1, over the
                    // wheel state and the behavior.
                    return new DetachAction(1, (WheelState) this.first, behavior);
                }

                case 8: {
                    BindingTarget nextTarget = (BindingTarget) argument;
                    Callback bindingMapSetter = (Callback) this.second;
                    BindingTarget currentTarget = (BindingTarget) this.first;
                    // The setter is called only when Equality.areEqual reports the captured
                    // current target and the incoming one as different. An equal target leaves the
                    // binding unchanged and causes no call.
                    if (!Equality.areEqual(currentTarget, nextTarget)) {
                        bindingMapSetter.invoke(nextTarget);
                    }
                    return UnitValue.INSTANCE;
                }

                case 9: {
                    TimeUpdate timeUpdate = (TimeUpdate) argument;
                    TaskScope playbackScope = (TaskScope) this.first;
                    CatchUpSupervisor catchUpSupervisor = (CatchUpSupervisor) this.second;
                    // Launches a task in the captured scope. The task runs a SuspendBlock, with
                    // tag 13, that carries the time update and the supervisor. This method returns
                    // at once and does not wait for the task.
                    Tasks.launch(playbackScope, null, new SuspendBlock(timeUpdate, catchUpSupervisor, null, 13), 3);
                    return UnitValue.INSTANCE;
                }

                case 10: {
                    // The two format arguments go in this order: slip's family first, then the new
                    // family name.
                    Object[] formatArgs = new Object[2];
                    ValueRef slipFamily = (ValueRef) this.first;
                    String familyName = (String) this.second;
                    BetState betState = (BetState) argument;
                    // A null BetState fails here with a NullPointerException, before the format
                    // arguments are filled in.
                    betState.getClass();
                    formatArgs[0] = slipFamily.value;
                    formatArgs[1] = familyName;
                    // Apart from the state itself, the only non-default value passed to
                    // BetState.copy is a TextResource built from R.string.err_family_mix and the
                    // two-element argument list. Every other slot is passed as null, 0 or false,
                    // and the trailing integer is passed exactly as written.
                    return BetState.copy(betState, null, 0, false, null, null, null, null, null, 0, new TextResource(R.string.err_family_mix, ArrayOps.toList(formatArgs)), null, false, null, null, null, null, null, null, null, null, null, 0, null, false, false, null, 67108351);
                }

                case 11: {
                    String key = (String) this.first;
                    FamilyEntry entry = (FamilyEntry) this.second;
                    // The incoming state is the one being updated. The key and the entry come from
                    // the values captured when this callback was made.
                    BetState state = (BetState) argument;
                    // The captured key is compared with the first slot's text. No slots
                    // gives null and counts as no match.
                    if (!Equality.areEqual(ListOps.firstOrNull(state.digits), key)) {
                        // On no match, the copy only clears loading and leaves the entry
                        // unused.
                        return BetState.copy(state, null, 0, false, null, null, null, null, null, 0, null, null, false, null, null, null, null, null, null, null, null, null, 0, null, false, false, null, 67106815);
                    }
                    // Only on a match are the pannas and family name taken from the captured entry.
                    return BetState.copy(state, null, 0, false, null, null, null, null, null, 0, null, null, false, null, null, entry.pannas, entry.name, null, null, null, null, null, 0, null, false, false, null, 67053567);
                }

                case 12: {
                    PannaChart chart = (PannaChart) this.first;
                    PannaKind kind = (PannaKind) this.second;
                    BetState state = (BetState) argument;
                    // The chart's items are treated as ChartRow values. A null item list fails at
                    // the getClass check that follows.
                    List<ChartRow> rows = (List) chart.items;
                    // The wanted pick type is the kind's name, and each pick's computed type is
                    // later compared with it.
                    Object wantedKind = kind.name;
                    rows.getClass();
                    wantedKind.getClass();
                    ArrayList keptRows = new ArrayList();
                    // Keeps rows whose ank is between 0 and 9.
                    for (Object element : rows) {
                        ChartRow row = (ChartRow) element;
                        Number ank = row.ank;
                        // Rows with a null ank are dropped, as are anks of 10 and
                        // above and negative ones.
                        if (ank != null) {
                            // intValue truncates, so a fractional ank such as 9.7 becomes 9 and is
                            // kept, while 10.2 becomes 10 and is dropped.
                            int i = ank.intValue();
                            if (i >= 0 && i < 10) {
                                keptRows.add(element);
                            }
                        }
                    }
                    LinkedHashMap groupedByAnk = new LinkedHashMap();
                    Iterator<ChartRow> rowIterator = keptRows.iterator();
                    while (rowIterator.hasNext()) {
                        ChartRow row = rowIterator.next();
                        // The group key is the text form of the ank, so an ank of 3 is
                        // filed under "3". Rows with the same ank end up in one group, in
                        // first-seen order.
                        String ankKey = String.valueOf(row.ank);
                        Object exist = groupedByAnk.get(ankKey);
                        // The first row of an ank creates its group. Later ones append their
                        // pannas to it.
                        if (exist == null) {
                            exist = new ArrayList();
                            groupedByAnk.put(ankKey, exist);
                        }
                        ((List) exist).add(row.pannas);
                    }
                    // Sized from the group count, because the result has exactly one entry per
                    // ank group.
                    LinkedHashMap picksByAnk = new LinkedHashMap(MapSizing.capacityFor(groupedByAnk.size()));
                    // The groups are walked in insertion order, so the result map lists anks in
                    // the order in which they first appeared among the kept rows.
                    for (Map.Entry segmentEntry : (Set<Map.Entry>) groupedByAnk.entrySet()) {
                        Object ankKey = segmentEntry.getKey();
                        ArrayList mappedList = new ArrayList();
                        // Each group holds one pannas list per row. They are flattened into
                        // one list of picks before filtering.
                        ArrayList segmentList = NestedLists.flatten((List) segmentEntry.getValue());
                        for (Object unmappedValue : segmentList) {
                            String mappedValue = (String) unmappedValue;
                            mappedValue.getClass();
                            // Each pick is null-checked and trimmed before it is classified. The
                            // trimmed text is used only to work out the type.
                            String trimmed = TextOps.trim(mappedValue).toString();
                            trimmed.getClass();
                            // Names the pick type from its length and, for three characters, from its distinct characters.
                            String type = null;
                            compute:
                            if (trimmed.length() > 0) {
                                for (int i = 0; i < trimmed.length(); i++) {
                                    // The first character that RuntimeHelpers.isDigitChar rejects
                                    // leaves the labelled block, so the type stays null and no
                                    // length rule is applied.
                                    if (!RuntimeHelpers.isDigitChar(trimmed.charAt(i))) {
                                        break compute;
                                    }
                                }
                                int length = trimmed.length();
                                // Only lengths of 1, 2 and 3 get a type. Any longer all-digit pick
                                // keeps a null type.
                                switch (length) {
                                    case 1:
                                        type = "single";
                                        break;
                                    case 2:
                                        type = "double";
                                        break;
                                    case 3:
                                        // Worked examples: "777" has 1 distinct character and
                                        // becomes triple_panel, "112" has 2 and becomes
                                        // double_panel, and "123" has 3 and becomes single_panel.
                                        // Lengths of 1 and 2 need no distinct count, so "5" is
                                        // single and "12" is double.
                                        int distinctDigits = TextOps.toCharSet(trimmed).size();
                                        switch (distinctDigits) {
                                            case 1:
                                                type = "triple_panel";
                                                break;
                                            case 2:
                                                type = "double_panel";
                                                break;
                                            case 3:
                                                type = "single_panel";
                                                break;
                                            default:
                                                break;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                            // wantedKind was checked for null above, so a pick with no type never
                            // matches and is always left out.
                            if (Equality.areEqual(type, wantedKind)) {
                                // The untrimmed original is the value stored, so a kept pick keeps
                                // any surrounding whitespace. Example with wanted kind
                                // single_panel and group "3" holding ["123","112"] and ["123"]:
                                // the flattened list is ["123","112","123"], its types are
                                // single_panel, double_panel and single_panel, the kept list is
                                // ["123","123"], and after ListOps.unique only one "123" remains.
                                mappedList.add(unmappedValue);
                            }
                        }
                        // Every ank group gets an entry, even one whose picks all got filtered
                        // out, which leaves an empty list. Duplicate picks within a group are kept
                        // only once.
                        picksByAnk.put(ankKey, ListOps.snapshot(ListOps.ordered(ListOps.unique(mappedList))));
                    }
                    // The copy carries the grouped picks. The chart passed in is not
                    // modified.
                    return BetState.copy(state, null, 0, false, null, null, null, null, null, 0, null, null, false, null, null, null, null, null, null, null, picksByAnk, null, 0, null, false, false, null, 66578431);
                }

                case 13: {
                    // Places the captured node at position 0,0 with the captured settings' layer
                    // depth. The final 4 is passed as written.
                    PlacingScope.place((PlacingScope) argument, (SizedLayoutNode) this.first, 0, 0, ((LayerSettings) this.second).layerDepth, 4);
                    return UnitValue.INSTANCE;
                }

                case 14: {
                    BrushStyle brush = (BrushStyle) this.second;
                    DrawingScope drawScope = (DrawingScope) argument;
                    // The content is drawn first and the path after it, so the path lies on top of
                    // the content. Swapping the two calls would let the content cover the path.
                    drawScope.drawContent();
                    DrawOps.drawPath(drawScope, (DrawPath) this.first, brush, 0.0f, null, 60);
                    return UnitValue.INSTANCE;
                }

                case 15: {
                    BrushStyle brush = (BrushStyle) this.second;
                    DrawingScope drawScope = (DrawingScope) argument;
                    drawScope.drawContent();
                    // Same as the branch above, except that the path is taken from the holder at
                    // draw time. A path replaced on the holder between draws is therefore picked
                    // up on the next draw.
                    DrawOps.drawPath(drawScope, ((OutlineHolder) this.first).path, brush, 0.0f, null, 60);
                    return UnitValue.INSTANCE;
                }

                case 16: {
                    ((ListenerOwner) this.first).registry.detach((PendingListener) this.second);
                    return UnitValue.INSTANCE;
                }

                case 17: {
                    Throwable throwable = (Throwable) argument;
                    FailureSink firstSink = (FailureSink) this.first;
                    FailureSink secondSink = (FailureSink) this.second;
                    // A null throwable counts as normal completion, and neither sink is called.
                    if (throwable != null) {
                        // Both sinks receive the same throwable, the first sink before the second.
                        firstSink.fail(throwable);
                        secondSink.fail(throwable);
                    }

                    return UnitValue.INSTANCE;
                }

                case 18: {
                    LocationDao locationDao = (LocationDao) this.first;
                    SqlConnection connection = (SqlConnection) this.second;
                    TransactionBlock location = (TransactionBlock) argument;
                    location.getClass();
                    // The captured connection and the incoming block are passed to the DAO's
                    // write. Only the block is null-checked here.
                    locationDao.write(connection, location);
                    return UnitValue.INSTANCE;
                }

                case 19: {
                    ArrayList locationList = (ArrayList) this.second;
                    LocationDao locationDao = (LocationDao) this.first;
                    SqlConnection connection = (SqlConnection) argument;
                    connection.getClass();
                    // Inserts the whole captured list through the entity adapter on the connection
                    // supplied as the argument.
                    locationDao.entityAdapter.insertAll(connection, locationList);
                    return UnitValue.INSTANCE;
                }

                case 20: {
                    LocationRecord location = (LocationRecord) this.second;
                    LocationDao locationDao = (LocationDao) this.first;
                    SqlConnection connection = (SqlConnection) argument;
                    connection.getClass();
                    // Inserts the single captured record through the same entity adapter that the
                    // list insert uses.
                    locationDao.entityAdapter.insert(connection, location);
                    return UnitValue.INSTANCE;
                }

                case 21: {
                    List locationPointList = (List) this.second;
                    LocationDao locationDao = (LocationDao) this.first;
                    SqlConnection connection = (SqlConnection) argument;
                    connection.getClass();
                    // Point lists go through a separate point adapter, not the entity adapter used
                    // for records.
                    locationDao.pointAdapter.insertAll(connection, locationPointList);
                    return UnitValue.INSTANCE;
                }

                case 22: {
                    SyncStatus syncStatus = (SyncStatus) this.second;
                    ChannelStateMapper channelStateMapper = (ChannelStateMapper) this.first;
                    SqlConnection connection = (SqlConnection) argument;
                    connection.getClass();
                    // Only the cid column is selected, so each row yields one string. The
                    // statement is prepared on the argument connection for every call.
                    SqlStatement _stmt = connection.prepare("SELECT cid FROM stream_chat_channel_state WHERE syncStatus = ? ORDER BY syncStatus ASC LIMIT ?");
                    List _result;
                    try {
                        channelStateMapper.syncStatusConverter.getClass();
                        // The status is bound in its integer form from SyncStatusConverter.toInt,
                        // so a row matches only when its stored integer equals that value.
                        _stmt.bindLong(1, SyncStatusConverter.toInt(syncStatus));
                        // A limit of -1 returns every matching row.
                        _stmt.bindLong(2, -1L);
                        _result = new ArrayList();
                        // Reads column 0, the cid, from each row until step reports no more rows.
                        // No rows give an empty list, never null.
                        while (_stmt.step()) {
                            String _item = _stmt.getText(0);
                            _result.add(_item);
                        }
                    } finally {
                        // The finally block closes the statement on every path, including when a
                        // bind or step throws.
                        _stmt.close();
                    }
                    return _result;
                }

                case 23: {
                    ChannelStateMapper channelStateMapper = (ChannelStateMapper) this.first;
                    ChannelStateEntity channelState = (ChannelStateEntity) this.second;
                    SqlConnection connection = (SqlConnection) argument;
                    connection.getClass();
                    // Inserts one captured channel state through the channel state adapter on the
                    // argument connection.
                    channelStateMapper.channelStateAdapter.insert(connection, channelState);
                    return UnitValue.INSTANCE;
                }

                case 24: {
                    SqlConnection _connection = (SqlConnection) argument;
                    _connection.getClass();
                    String cid = (String) this.first;
                    ChannelStateMapper channelStateMapper = (ChannelStateMapper) this.second;
                    // This converter set parses the string-list columns filterTags and watcherIds,
                    // which are separate from the entity, date and extra-data converters.
                    EntityConverters converters = channelStateMapper.stringListConverters;
                    // Only one row is read from this query; when several rows match, the first one
                    // returned is used.
                    SqlStatement _stmt = _connection.prepare("SELECT * FROM stream_chat_channel_state WHERE stream_chat_channel_state.cid IN (?)");
                    try {
                        // A null cid binds SQL NULL. Because an IN comparison with NULL matches no
                        // row, that case yields a null result.
                        if (cid == null) {
                            _stmt.bindNull(1);
                        } else {
                            _stmt.bindText(1, cid);
                        }
                        // Every column index is looked up by name before any row is read, so the
                        // entity is built from named columns and does not depend on the position
                        // of each column in SELECT *.
                        int _columnIndexOfType = CursorUtils.columnIndex(_stmt, "type");
                        int _columnIndexOfChannelId = CursorUtils.columnIndex(_stmt, "channelId");
                        int _columnIndexOfName = CursorUtils.columnIndex(_stmt, "name");
                        int _columnIndexOfImage = CursorUtils.columnIndex(_stmt, "image");
                        int _columnIndexOfCooldown = CursorUtils.columnIndex(_stmt, "cooldown");
                        int _columnIndexOfCreatedByUserId = CursorUtils.columnIndex(_stmt, "createdByUserId");
                        int _columnIndexOfFilterTags = CursorUtils.columnIndex(_stmt, "filterTags");
                        int _columnIndexOfFrozen = CursorUtils.columnIndex(_stmt, "frozen");
                        int _columnIndexOfDisabled = CursorUtils.columnIndex(_stmt, "disabled");
                        int _columnIndexOfBlocked = CursorUtils.columnIndex(_stmt, "blocked");
                        int _columnIndexOfHidden = CursorUtils.columnIndex(_stmt, "hidden");
                        int _columnIndexOfHideMessagesBefore = CursorUtils.columnIndex(_stmt, "hideMessagesBefore");
                        int _columnIndexOfTruncatedAt = CursorUtils.columnIndex(_stmt, "truncatedAt");
                        int _columnIndexOfMembers = CursorUtils.columnIndex(_stmt, "members");
                        int _columnIndexOfMemberCount = CursorUtils.columnIndex(_stmt, "memberCount");
                        int _columnIndexOfWatcherIds = CursorUtils.columnIndex(_stmt, "watcherIds");
                        int _columnIndexOfWatcherCount = CursorUtils.columnIndex(_stmt, "watcherCount");
                        int _columnIndexOfReads = CursorUtils.columnIndex(_stmt, "reads");
                        int _columnIndexOfLastMessageAt = CursorUtils.columnIndex(_stmt, "lastMessageAt");
                        int _columnIndexOfLastMessageId = CursorUtils.columnIndex(_stmt, "lastMessageId");
                        int _columnIndexOfCreatedAt = CursorUtils.columnIndex(_stmt, "createdAt");
                        int _columnIndexOfUpdatedAt = CursorUtils.columnIndex(_stmt, "updatedAt");
                        int _columnIndexOfDeletedAt = CursorUtils.columnIndex(_stmt, "deletedAt");
                        int _columnIndexOfExtraData = CursorUtils.columnIndex(_stmt, "extraData");
                        int _columnIndexOfSyncStatus = CursorUtils.columnIndex(_stmt, "syncStatus");
                        int _columnIndexOfTeam = CursorUtils.columnIndex(_stmt, "team");
                        int _columnIndexOfOwnCapabilities = CursorUtils.columnIndex(_stmt, "ownCapabilities");
                        int _columnIndexOfMembership = CursorUtils.columnIndex(_stmt, "membership");
                        int _columnIndexOfActiveLiveLocations = CursorUtils.columnIndex(_stmt, "activeLiveLocations");
                        int _columnIndexOfMessageCount = CursorUtils.columnIndex(_stmt, "messageCount");
                        int _columnIndexOfCid = CursorUtils.columnIndex(_stmt, "cid");
                        ChannelStateEntity _result;
                        // A single step is taken. When no row exists, the result is null rather
                        // than an entity.
                        if (_stmt.step()) {
                            String _tmpType = _stmt.getText(_columnIndexOfType);
                            String _tmpChannelId = _stmt.getText(_columnIndexOfChannelId);
                            String _tmpName = _stmt.getText(_columnIndexOfName);
                            String _tmpImage = _stmt.getText(_columnIndexOfImage);
                            // Cooldown, like the other int columns, is narrowed from long with a
                            // cast. A stored 4294967297, for example, becomes 1.
                            int _tmpCooldown = (int)_stmt.getLong(_columnIndexOfCooldown);
                            String _tmpCreatedByUserId = _stmt.getText(_columnIndexOfCreatedByUserId);
                            String _tmp_1;
                            // Nullable text columns are checked with isNull first, so SQL NULL
                            // reaches the converter as a Java null.
                            if (_stmt.isNull(_columnIndexOfFilterTags)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _stmt.getText(_columnIndexOfFilterTags);
                            }
                            EntityConverters entityConverters = channelStateMapper.entityConverters;
                            DateConverter dateConverters = channelStateMapper.dateConverters;
                            // A null parse result for filterTags throws IllegalStateException,
                            // which means a row whose filter tags cannot be parsed cannot be read
                            // at all.
                            List _tmpFilterTags = converters.parseStringList(_tmp_1);
                            if (_tmpFilterTags == null) {
                                throw new IllegalStateException("Expected NON-NULL \'kotlin.collections.List<kotlin.String>\', but it was NULL.".toString());
                            } else {
                                int _tmp_2 = (int)_stmt.getLong(_columnIndexOfFrozen);
                                // Booleans are stored as integers, and any nonzero value reads as
                                // true, so 1, 2 and -1 all give true.
                                boolean _tmpFrozen = _tmp_2 != 0;
                                int _tmp_3 = (int)_stmt.getLong(_columnIndexOfDisabled);
                                boolean _tmpDisabled = _tmp_3 != 0;
                                Integer _tmp_4;
                                if (_stmt.isNull(_columnIndexOfBlocked)) {
                                    _tmp_4 = null;
                                } else {
                                    _tmp_4 = (int)_stmt.getLong(_columnIndexOfBlocked);
                                }
                                // Blocked has three states: SQL NULL stays null, 0 gives false,
                                // and any other value gives true. Hidden follows the same rule.
                                Boolean _tmpBlocked = null;
                                if (_tmp_4 != null) {
                                    _tmpBlocked = Boolean.valueOf(_tmp_4 != 0);
                                }
                                Integer _tmp_5;
                                if (_stmt.isNull(_columnIndexOfHidden)) {
                                    _tmp_5 = null;
                                } else {
                                    _tmp_5 = (int)_stmt.getLong(_columnIndexOfHidden);
                                }
                                Boolean _tmpHidden = null;
                                if (_tmp_5 != null) {
                                    boolean _tmp_6 = _tmp_5 != 0;
                                    _tmpHidden = Boolean.valueOf(_tmp_6);
                                }
                                Long _tmp_7;
                                if (_stmt.isNull(_columnIndexOfHideMessagesBefore)) {
                                    _tmp_7 = null;
                                } else {
                                    _tmp_7 = _stmt.getLong(_columnIndexOfHideMessagesBefore);
                                }
                                dateConverters.getClass();
                                // The date columns are read as nullable Longs and passed to
                                // DateConverter.fromTimestamp, which builds the Date objects.
                                Date _tmpHideMessagesBefore = DateConverter.fromTimestamp(_tmp_7);
                                Long _tmp_8;
                                if (_stmt.isNull(_columnIndexOfTruncatedAt)) {
                                    _tmp_8 = null;
                                } else {
                                    _tmp_8 = _stmt.getLong(_columnIndexOfTruncatedAt);
                                }
                                Date _tmpTruncatedAt = DateConverter.fromTimestamp(_tmp_8);
                                String _tmp_9;
                                if (_stmt.isNull(_columnIndexOfMembers)) {
                                    _tmp_9 = null;
                                } else {
                                    _tmp_9 = _stmt.getText(_columnIndexOfMembers);
                                }
                                entityConverters.getClass();
                                Map _tmpMembers;
                                // A members value that is NULL, empty, or exactly the text "null"
                                // skips the Moshi adapter and becomes BlankMap. Any other text is
                                // parsed as JSON, and a malformed value makes fromJson throw,
                                // which leaves through rethrow.
                                if (_tmp_9 != null && _tmp_9.length() != 0 && !Equality.areEqual(_tmp_9, "null")) {
                                    _tmpMembers = (Map)entityConverters.memberMapAdapter.fromJson(_tmp_9);
                                } else {
                                    _tmpMembers = BlankMap.INSTANCE;
                                }
                                // Only a null returned by the adapter reaches this throw, because
                                // the blank cases already produced BlankMap.
                                if (_tmpMembers == null) {
                                    throw new IllegalStateException("Expected NON-NULL \'kotlin.collections.Map<kotlin.String, io.getstream.chat.android.client.`internal`.offline.repository.domain.channel.member.`internal`.MemberEntity>\', but it was NULL.".toString());
                                } else {
                                    int _tmpMemberCount = (int)_stmt.getLong(_columnIndexOfMemberCount);
                                    String _tmp_10;
                                    if (_stmt.isNull(_columnIndexOfWatcherIds)) {
                                        _tmp_10 = null;
                                    } else {
                                        _tmp_10 = _stmt.getText(_columnIndexOfWatcherIds);
                                    }
                                    // Watcher ids use the same string-list parser as filter tags
                                    // and the same rule that a null result is an error.
                                    List _tmpWatcherIds = converters.parseStringList(_tmp_10);
                                    if (_tmpWatcherIds == null) {
                                        throw new IllegalStateException("Expected NON-NULL \'kotlin.collections.List<kotlin.String>\', but it was NULL.".toString());
                                    } else {
                                        int _tmpWatcherCount = (int)_stmt.getLong(_columnIndexOfWatcherCount);
                                        String _tmp_11;
                                        if (_stmt.isNull(_columnIndexOfReads)) {
                                            _tmp_11 = null;
                                        } else {
                                            _tmp_11 = _stmt.getText(_columnIndexOfReads);
                                        }
                                        // Reads are parsed by the entity converters, while
                                        // extraData is parsed separately by the extra-data
                                        // converters. A null result from either one throws.
                                        Map _tmpReads = entityConverters.parseMap(_tmp_11);
                                        if (_tmpReads == null) {
                                            throw new IllegalStateException("Expected NON-NULL \'kotlin.collections.Map<kotlin.String, io.getstream.chat.android.client.`internal`.offline.repository.domain.channel.userread.`internal`.ChannelUserReadEntity>\', but it was NULL.".toString());
                                        } else {
                                            Long _tmp_12;
                                            if (_stmt.isNull(_columnIndexOfLastMessageAt)) {
                                                _tmp_12 = null;
                                            } else {
                                                _tmp_12 = _stmt.getLong(_columnIndexOfLastMessageAt);
                                            }
                                            Date _tmpLastMessageAt = DateConverter.fromTimestamp(_tmp_12);
                                            String _tmp_13;
                                            if (_stmt.isNull(_columnIndexOfLastMessageId)) {
                                                _tmp_13 = null;
                                            } else {
                                                _tmp_13 = _stmt.getText(_columnIndexOfLastMessageId);
                                            }
                                            Long _tmp_14;
                                            if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                                                _tmp_14 = null;
                                            } else {
                                                _tmp_14 = _stmt.getLong(_columnIndexOfCreatedAt);
                                            }
                                            Date _tmpCreatedAt = DateConverter.fromTimestamp(_tmp_14);
                                            Long _tmp_15;
                                            if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                                                _tmp_15 = null;
                                            } else {
                                                _tmp_15 = _stmt.getLong(_columnIndexOfUpdatedAt);
                                            }
                                            Date _tmpUpdatedAt = DateConverter.fromTimestamp(_tmp_15);
                                            Long _tmp_16;
                                            if (_stmt.isNull(_columnIndexOfDeletedAt)) {
                                                _tmp_16 = null;
                                            } else {
                                                _tmp_16 = _stmt.getLong(_columnIndexOfDeletedAt);
                                            }
                                            Date _tmpDeletedAt = DateConverter.fromTimestamp(_tmp_16);
                                            String _tmp_17;
                                            if (_stmt.isNull(_columnIndexOfExtraData)) {
                                                _tmp_17 = null;
                                            } else {
                                                _tmp_17 = _stmt.getText(_columnIndexOfExtraData);
                                            }
                                            Map _tmpExtraData = channelStateMapper.extraDataConverters.parseMap(_tmp_17);
                                            if (_tmpExtraData == null) {
                                                throw new IllegalStateException("Expected NON-NULL \'kotlin.collections.Map<kotlin.String, kotlin.Any>\', but it was NULL.".toString());
                                            } else {
                                                int _tmp_18 = (int)_stmt.getLong(_columnIndexOfSyncStatus);
                                                channelStateMapper.syncStatusConverter.getClass();
                                                // The stored integer is turned back into a
                                                // SyncStatus with the converter's fromInt, the
                                                // inverse direction of the toInt used when querying
                                                // by status.
                                                SyncStatus _tmpSyncStatus = SyncStatusConverter.fromInt(_tmp_18);
                                                // Team is read without an isNull check, just as
                                                // type, channelId, name, image and createdByUserId
                                                // are.
                                                String _tmpTeam = _stmt.getText(_columnIndexOfTeam);
                                                String _tmp_19;
                                                if (_stmt.isNull(_columnIndexOfOwnCapabilities)) {
                                                    _tmp_19 = null;
                                                } else {
                                                    _tmp_19 = _stmt.getText(_columnIndexOfOwnCapabilities);
                                                }
                                                JsonValueConverter stringSetConverters = channelStateMapper.stringSetConverters;
                                                stringSetConverters.getClass();
                                                Set _tmpOwnCapabilities;
                                                // Own capabilities use the same blank-text gate as
                                                // members, but a null from the adapter falls back to
                                                // BlankSet rather than throwing, so this column
                                                // never causes an exception for a null parse.
                                                if (_tmp_19 != null && _tmp_19.length() != 0 && !Equality.areEqual(_tmp_19, "null")) {
                                                    _tmpOwnCapabilities = (Set)stringSetConverters.adapter.fromJson(_tmp_19);
                                                    if (_tmpOwnCapabilities == null) {
                                                        _tmpOwnCapabilities = BlankSet.INSTANCE;
                                                    }
                                                } else {
                                                    _tmpOwnCapabilities = BlankSet.INSTANCE;
                                                }
                                                String _tmp_20;
                                                if (_stmt.isNull(_columnIndexOfMembership)) {
                                                    _tmp_20 = null;
                                                } else {
                                                    _tmp_20 = _stmt.getText(_columnIndexOfMembership);
                                                }
                                                JsonValueConverter memberEntityConverters = channelStateMapper.memberEntityConverters;
                                                memberEntityConverters.getClass();
                                                MemberEntity _tmpMembership;
                                                // Membership is the only JSON column here that may
                                                // stay null; blank text or a NULL column gives no
                                                // membership, and nothing is thrown.
                                                if (_tmp_20 != null && _tmp_20.length() != 0 && !Equality.areEqual(_tmp_20, "null")) {
                                                    _tmpMembership = (MemberEntity)memberEntityConverters.adapter.fromJson(_tmp_20);
                                                } else {
                                                    _tmpMembership = null;
                                                }
                                                String _tmp_21;
                                                if (_stmt.isNull(_columnIndexOfActiveLiveLocations)) {
                                                    _tmp_21 = null;
                                                } else {
                                                    _tmp_21 = _stmt.getText(_columnIndexOfActiveLiveLocations);
                                                }
                                                LocationsConverter locationEntityConverters = channelStateMapper.locationEntityConverters;
                                                locationEntityConverters.getClass();
                                                List _tmpActiveLiveLocations;
                                                // Live locations follow the members pattern: blank
                                                // text gives BlankList, and a null from the adapter
                                                // throws at the check that follows.
                                                if (_tmp_21 != null && _tmp_21.length() != 0 && !Equality.areEqual(_tmp_21, "null")) {
                                                    _tmpActiveLiveLocations = (List)((JsonAdapter)locationEntityConverters.adapter).fromJson(_tmp_21);
                                                } else {
                                                    _tmpActiveLiveLocations = BlankList.INSTANCE;
                                                }
                                                if (_tmpActiveLiveLocations == null) {
                                                    throw new IllegalStateException("Expected NON-NULL \'kotlin.collections.List<io.getstream.chat.android.client.`internal`.offline.repository.domain.message.`internal`.LocationEntity>\', but it was NULL.".toString());
                                                } else {
                                                    Integer _tmpMessageCount = null;
                                                    Integer _tmp_22;
                                                    // Message count stays null when the column is SQL
                                                    // NULL, unlike memberCount and watcherCount, which
                                                    // are read directly.
                                                    if (!_stmt.isNull(_columnIndexOfMessageCount)) {
                                                        _tmp_22 = (int)_stmt.getLong(_columnIndexOfMessageCount);
                                                        _tmpMessageCount = _tmp_22;
                                                    }
                                                    ChannelStateEntity _tmpChannelStateEntity;
                                                    // The arguments follow the constructor's parameter
                                                    // order; lastMessageId is passed as the nullable
                                                    // text read earlier. The cid is not a constructor
                                                    // argument.
                                                    _tmpChannelStateEntity = new ChannelStateEntity(_tmpType, _tmpChannelId, _tmpName, _tmpImage, _tmpCooldown, _tmpCreatedByUserId, _tmpFilterTags, _tmpFrozen, _tmpDisabled, _tmpBlocked, _tmpHidden, _tmpHideMessagesBefore, _tmpTruncatedAt, _tmpMembers, _tmpMemberCount, _tmpWatcherIds, _tmpWatcherCount, _tmpReads, _tmpLastMessageAt, _tmp_13, _tmpCreatedAt, _tmpUpdatedAt, _tmpDeletedAt, _tmpExtraData, _tmpSyncStatus, _tmpTeam, (Set)_tmpOwnCapabilities, _tmpMembership, (List)_tmpActiveLiveLocations, _tmpMessageCount);
                                                    String _tmpCid = _stmt.getText(_columnIndexOfCid);
                                                    // The cid is assigned after construction. A NULL cid
                                                    // column fails at getClass with a
                                                    // NullPointerException before the entity is
                                                    // returned.
                                                    _tmpCid.getClass(); _tmpChannelStateEntity.cid = _tmpCid;
                                                    _result = _tmpChannelStateEntity;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // The null result for a missing row is returned through the same
                            // finally block that closes the statement.
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }

                case 25: {
                    ArrayList<ChannelStateEntity> channelStates = (ArrayList<ChannelStateEntity>) this.second;
                    ChannelStateMapper channelStateMapper = (ChannelStateMapper) this.first;
                    SqlConnection connection = (SqlConnection) argument;
                    connection.getClass();
                    // Inserts the captured list of channel states in one adapter call on the
                    // argument connection.
                    channelStateMapper.channelStateAdapter.insertAll(connection, channelStates);
                    return UnitValue.INSTANCE;
                }

                case 26: {
                    User user = (User) argument;
                    UserConnectHandler handler = (UserConnectHandler) this.first;
                    ConnectionEvent connectEvent = (ConnectionEvent) this.second;
                    user.getClass();
                    // The incoming user is only null-checked. The handler's callback receives the
                    // captured connect event.
                    handler.callback.invoke(connectEvent);
                    return UnitValue.INSTANCE;
                }

                case 27: {
                    RawEvent event = (RawEvent) argument;
                    UserEventHandler handler = (UserEventHandler) this.first;
                    User user = (User) this.second;
                    event.getClass();
                    // The raw event is null-checked and mapped through EventMapper, and the mapped
                    // event is then passed to the handler together with the captured user.
                    handler.handle(user, EventMapper.map(event));
                    return UnitValue.INSTANCE;
                }

                case 28: {
                    ConnectionState current = (ConnectionState) this.second;
                    ConnectionMonitor monitor = (ConnectionMonitor) this.first;
                    ConnectionManager connectionManager = (ConnectionManager) argument;
                    // The cause is chosen from the captured state, not from the argument; the
                    // argument only provides the event bus.
                    SocketState state = (SocketState) current;
                    monitor.getClass();
                    DisconnectCause info;
                    // Released and Paused both map to ReleasedCause. Offline, Error, FatalError
                    // and Unavailable each get their own cause, and the two error causes carry the
                    // state's error.
                    if (!(state instanceof ReleasedState) && !(state instanceof PausedState)) {
                        if (state instanceof OfflineState) {
                            info = OfflineCause.INSTANCE;
                        } else if (state instanceof ErrorState) {
                            info = new ErrorCause(((ErrorState) state).error);
                        } else if (state instanceof FatalErrorState) {
                            info = new FatalErrorCause(((FatalErrorState) state).error);
                        } else {
                            if (!(state instanceof UnavailableState)) {
                                // Any other state calls MatchErrors.noMatch, and the null return
                                // only happens if that call returns, in which case no event is
                                // emitted.
                                MatchErrors.noMatch();
                                return null;
                            }
                            info = UnavailableCause.INSTANCE;
                        }
                    } else {
                        info = ReleasedCause.INSTANCE;
                    }
                    connectionManager.getClass();
                    EventEmitter eventBus = connectionManager.eventBus;
                    // The event date is taken at emission time, not when the state changed.
                    Date date = new Date();
                    String type = "connection.disconnected";
                    DisconnectedEvent event = new DisconnectedEvent(type, date, null, info);
                    // A single DisconnectedEvent of type "connection.disconnected" is emitted on
                    // the manager's event bus, carrying the chosen cause.
                    EventEmitter.emit(eventBus, event);
                    return UnitValue.INSTANCE;
                }

                default: {
                    // Registers the transitions of every connection state, keyed by state and then by event.
                    StateMachineBuilder builder = (StateMachineBuilder) argument;
                    builder.getClass();
                    ConnectionState initial = (ConnectionState) this.first;
                    // The builder's initial state is the captured state in first; the argument
                    // only supplies the builder.
                    builder.initialState = initial;
                    ConnectionOwner owner = (ConnectionOwner) this.second;
                    // The fallback is an OwnerTransition with tag 0 over the captured owner. The
                    // same owner is reused later with tag 1 for StopEvent in the released state.
                    builder.fallback = new OwnerTransition(owner, 0);
                    // The builder's own transitions map is filled in place. Each state's inner map
                    // is stored once, after all of its handlers have been added.
                    Map transitions = builder.transitions;
                    ClassFactory classes = ClassLookup.FACTORY;
                    // Idle state: eight events are handled, namely Connect, Connected,
                    // HealthCheck, NetworkLost, NetworkError, FatalError, Stop and Resume.
                    ClassReference stateClass = classes.getOrCreateKotlinClass(IdleState.class);
                    Map handlers = new LinkedHashMap();
                    TransitionLambda ConnectedTunnelHandle = new TransitionLambda(27);
                    // Every handler in this branch is passed to RuntimeHelpers.checkArity with 2
                    // before it is stored.
                    RuntimeHelpers.checkArity(2, ConnectedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(ConnectEvent.class), ConnectedTunnelHandle);
                    TransitionHandler StartedTunnelHandle = new TransitionHandler(8);
                    RuntimeHelpers.checkArity(2, StartedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(ConnectedEvent.class), StartedTunnelHandle);
                    TransitionHandler ControlledTunnelHandle = new TransitionHandler(19);
                    RuntimeHelpers.checkArity(2, ControlledTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(HealthCheckEvent.class), ControlledTunnelHandle);
                    TransitionAction DisconnectedTunnelHandle = new TransitionAction(0);
                    RuntimeHelpers.checkArity(2, DisconnectedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(NetworkLostEvent.class), DisconnectedTunnelHandle);
                    TransitionAction RetryingTunnelHandle = new TransitionAction(6);
                    RuntimeHelpers.checkArity(2, RetryingTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(NetworkErrorEvent.class), RetryingTunnelHandle);
                    TransitionAction TerminatedTunnelHandle = new TransitionAction(7);
                    RuntimeHelpers.checkArity(2, TerminatedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(FatalErrorEvent.class), TerminatedTunnelHandle);
                    TransitionAction FailedTunnelHandle = new TransitionAction(8);
                    RuntimeHelpers.checkArity(2, FailedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(StopEvent.class), FailedTunnelHandle);
                    TransitionAction TimeoutTunnelHandle = new TransitionAction(9);
                    RuntimeHelpers.checkArity(2, TimeoutTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(ResumeEvent.class), TimeoutTunnelHandle);
                    // Storing the map under the state's class reference makes the event handlers
                    // reachable by state first and then by event class.
                    transitions.put(stateClass, handlers);
                    stateClass = classes.getOrCreateKotlinClass(ConnectingState.class);
                    // A fresh map is made for each state. Reusing the previous one would mix one
                    // state's handlers into another's and let later put calls replace earlier
                    // handlers.
                    handlers = new LinkedHashMap();
                    DisconnectedTunnelHandle = new TransitionAction(10);
                    RuntimeHelpers.checkArity(2, DisconnectedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(ConnectEvent.class), DisconnectedTunnelHandle);
                    StartedTunnelHandle = new TransitionHandler(23);
                    RuntimeHelpers.checkArity(2, StartedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(ConnectedEvent.class), StartedTunnelHandle);
                    RetryingTunnelHandle = new TransitionAction(4);
                    RuntimeHelpers.checkArity(2, RetryingTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(HealthCheckEvent.class), RetryingTunnelHandle);
                    TerminatedTunnelHandle = new TransitionAction(11);
                    RuntimeHelpers.checkArity(2, TerminatedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(NetworkLostEvent.class), TerminatedTunnelHandle);
                    FailedTunnelHandle = new TransitionAction(12);
                    RuntimeHelpers.checkArity(2, FailedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(NetworkErrorEvent.class), FailedTunnelHandle);
                    TimeoutTunnelHandle = new TransitionAction(13);
                    RuntimeHelpers.checkArity(2, TimeoutTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(FatalErrorEvent.class), TimeoutTunnelHandle);
                    DisconnectedTunnelHandle = new TransitionAction(14);
                    RuntimeHelpers.checkArity(2, DisconnectedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(StopEvent.class), DisconnectedTunnelHandle);
                    RetryingTunnelHandle = new TransitionAction(15);
                    RuntimeHelpers.checkArity(2, RetryingTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(ResumeEvent.class), RetryingTunnelHandle);
                    transitions.put(stateClass, handlers);
                    // Connected state: seven events are handled, namely Connected, HealthCheck,
                    // NetworkLost, NetworkError, FatalError, Stop and Resume. ConnectEvent has no
                    // entry for this state.
                    stateClass = classes.getOrCreateKotlinClass(ConnectedState.class);
                    handlers = new LinkedHashMap();
                    ConnectedTunnelHandle = new TransitionLambda(24);
                    RuntimeHelpers.checkArity(2, ConnectedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(ConnectedEvent.class), ConnectedTunnelHandle);
                    ConnectedTunnelHandle = new TransitionLambda(25);
                    RuntimeHelpers.checkArity(2, ConnectedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(HealthCheckEvent.class), ConnectedTunnelHandle);
                    ConnectedTunnelHandle = new TransitionLambda(26);
                    RuntimeHelpers.checkArity(2, ConnectedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(NetworkLostEvent.class), ConnectedTunnelHandle);
                    ConnectedTunnelHandle = new TransitionLambda(28);
                    RuntimeHelpers.checkArity(2, ConnectedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(NetworkErrorEvent.class), ConnectedTunnelHandle);
                    ConnectedTunnelHandle = new TransitionLambda(29);
                    RuntimeHelpers.checkArity(2, ConnectedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(FatalErrorEvent.class), ConnectedTunnelHandle);
                    StartedTunnelHandle = new TransitionHandler(0);
                    RuntimeHelpers.checkArity(2, StartedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(StopEvent.class), StartedTunnelHandle);
                    ControlledTunnelHandle = new TransitionHandler(1);
                    RuntimeHelpers.checkArity(2, ControlledTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(ResumeEvent.class), ControlledTunnelHandle);
                    transitions.put(stateClass, handlers);
                    // Paused state: only Stop, Connect and NetworkRestored are handled.
                    stateClass = classes.getOrCreateKotlinClass(PausedState.class);
                    handlers = new LinkedHashMap();
                    StartedTunnelHandle = new TransitionHandler(2);
                    RuntimeHelpers.checkArity(2, StartedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(StopEvent.class), StartedTunnelHandle);
                    StartedTunnelHandle = new TransitionHandler(3);
                    RuntimeHelpers.checkArity(2, StartedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(ConnectEvent.class), StartedTunnelHandle);
                    StartedTunnelHandle = new TransitionHandler(4);
                    RuntimeHelpers.checkArity(2, StartedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(NetworkRestoredEvent.class), StartedTunnelHandle);
                    transitions.put(stateClass, handlers);
                    // Offline state: eight events are handled, including HealthLost and
                    // NetworkRestored, which no earlier state lists. NetworkLost and HealthCheck
                    // have no entry here.
                    stateClass = classes.getOrCreateKotlinClass(OfflineState.class);
                    handlers = new LinkedHashMap();
                    StartedTunnelHandle = new TransitionHandler(5);
                    RuntimeHelpers.checkArity(2, StartedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(ConnectEvent.class), StartedTunnelHandle);
                    StartedTunnelHandle = new TransitionHandler(6);
                    RuntimeHelpers.checkArity(2, StartedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(ConnectedEvent.class), StartedTunnelHandle);
                    StartedTunnelHandle = new TransitionHandler(7);
                    RuntimeHelpers.checkArity(2, StartedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(NetworkErrorEvent.class), StartedTunnelHandle);
                    StartedTunnelHandle = new TransitionHandler(9);
                    RuntimeHelpers.checkArity(2, StartedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(FatalErrorEvent.class), StartedTunnelHandle);
                    StartedTunnelHandle = new TransitionHandler(10);
                    RuntimeHelpers.checkArity(2, StartedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(StopEvent.class), StartedTunnelHandle);
                    StartedTunnelHandle = new TransitionHandler(11);
                    RuntimeHelpers.checkArity(2, StartedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(ResumeEvent.class), StartedTunnelHandle);
                    StartedTunnelHandle = new TransitionHandler(12);
                    RuntimeHelpers.checkArity(2, StartedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(HealthLostEvent.class), StartedTunnelHandle);
                    StartedTunnelHandle = new TransitionHandler(13);
                    RuntimeHelpers.checkArity(2, StartedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(NetworkRestoredEvent.class), StartedTunnelHandle);
                    transitions.put(stateClass, handlers);
                    // Unavailable state: seven events are handled, namely Connect, Connected,
                    // NetworkLost, NetworkError, FatalError, Stop and Resume.
                    stateClass = classes.getOrCreateKotlinClass(UnavailableState.class);
                    handlers = new LinkedHashMap();
                    StartedTunnelHandle = new TransitionHandler(14);
                    RuntimeHelpers.checkArity(2, StartedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(ConnectEvent.class), StartedTunnelHandle);
                    StartedTunnelHandle = new TransitionHandler(15);
                    RuntimeHelpers.checkArity(2, StartedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(ConnectedEvent.class), StartedTunnelHandle);
                    StartedTunnelHandle = new TransitionHandler(16);
                    RuntimeHelpers.checkArity(2, StartedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(NetworkLostEvent.class), StartedTunnelHandle);
                    StartedTunnelHandle = new TransitionHandler(17);
                    RuntimeHelpers.checkArity(2, StartedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(NetworkErrorEvent.class), StartedTunnelHandle);
                    StartedTunnelHandle = new TransitionHandler(18);
                    RuntimeHelpers.checkArity(2, StartedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(FatalErrorEvent.class), StartedTunnelHandle);
                    StartedTunnelHandle = new TransitionHandler(20);
                    RuntimeHelpers.checkArity(2, StartedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(StopEvent.class), StartedTunnelHandle);
                    StartedTunnelHandle = new TransitionHandler(21);
                    RuntimeHelpers.checkArity(2, StartedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(ResumeEvent.class), StartedTunnelHandle);
                    transitions.put(stateClass, handlers);
                    // Released state: only Stop and Connect are handled.
                    stateClass = classes.getOrCreateKotlinClass(ReleasedState.class);
                    handlers = new LinkedHashMap();
                    // Stop in the released state uses an OwnerTransition over the captured owner
                    // rather than a handler built from a tag alone.
                    OwnerTransition OwnerTunnelHandle = new OwnerTransition(owner, 1);
                    RuntimeHelpers.checkArity(2, OwnerTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(StopEvent.class), OwnerTunnelHandle);
                    StartedTunnelHandle = new TransitionHandler(22);
                    RuntimeHelpers.checkArity(2, StartedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(ConnectEvent.class), StartedTunnelHandle);
                    transitions.put(stateClass, handlers);
                    // Fatal error state: eight events are handled; the last two, Stop and Resume,
                    // use TransitionAction handlers.
                    stateClass = classes.getOrCreateKotlinClass(FatalErrorState.class);
                    handlers = new LinkedHashMap();
                    StartedTunnelHandle = new TransitionHandler(24);
                    RuntimeHelpers.checkArity(2, StartedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(ConnectEvent.class), StartedTunnelHandle);
                    StartedTunnelHandle = new TransitionHandler(25);
                    RuntimeHelpers.checkArity(2, StartedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(ConnectedEvent.class), StartedTunnelHandle);
                    StartedTunnelHandle = new TransitionHandler(26);
                    RuntimeHelpers.checkArity(2, StartedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(NetworkLostEvent.class), StartedTunnelHandle);
                    StartedTunnelHandle = new TransitionHandler(27);
                    RuntimeHelpers.checkArity(2, StartedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(HealthCheckEvent.class), StartedTunnelHandle);
                    StartedTunnelHandle = new TransitionHandler(28);
                    RuntimeHelpers.checkArity(2, StartedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(NetworkErrorEvent.class), StartedTunnelHandle);
                    StartedTunnelHandle = new TransitionHandler(29);
                    RuntimeHelpers.checkArity(2, StartedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(FatalErrorEvent.class), StartedTunnelHandle);
                    DisconnectedTunnelHandle = new TransitionAction(1);
                    RuntimeHelpers.checkArity(2, DisconnectedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(StopEvent.class), DisconnectedTunnelHandle);
                    DisconnectedTunnelHandle = new TransitionAction(2);
                    RuntimeHelpers.checkArity(2, DisconnectedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(ResumeEvent.class), DisconnectedTunnelHandle);
                    transitions.put(stateClass, handlers);
                    // Error state: only Connect and Stop are handled.
                    stateClass = classes.getOrCreateKotlinClass(ErrorState.class);
                    handlers = new LinkedHashMap();
                    DisconnectedTunnelHandle = new TransitionAction(3);
                    RuntimeHelpers.checkArity(2, DisconnectedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(ConnectEvent.class), DisconnectedTunnelHandle);
                    DisconnectedTunnelHandle = new TransitionAction(5);
                    RuntimeHelpers.checkArity(2, DisconnectedTunnelHandle);
                    handlers.put(classes.getOrCreateKotlinClass(StopEvent.class), DisconnectedTunnelHandle);
                    transitions.put(stateClass, handlers);
                    // The method returns once all nine state maps have been stored in the builder.
                    return UnitValue.INSTANCE;
                }

            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw in front of it only lets the catch end
            // without a return value, and the original throwable leaves the method as it is.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions, such as those of the JSON adapters, without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
