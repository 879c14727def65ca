/*
 * Produces one value chosen by a kind number fixed at construction, and computes it again on every
 * invoke call. Kinds 0 to 28 each have their own branch, and any other number falls to a default
 * selection. Most kinds build a new object: state holders, value boxes, scopes, icon lists or a
 * fully configured JSON parser. Others return shared instances or a clock reading. A few only read
 * a static field and then return null or UnitValue.INSTANCE. No result is stored by this class, so
 * a caller that needs a single instance must keep the first one it gets.
 */
package unnamed;

import android.graphics.PathMeasure;
import android.os.SystemClock;

import com.google.firebase.messaging.FirebaseMessaging;

import io.getstream.chat.android.client.api2.model.dto.utils.internal.ExactDate;
import io.getstream.chat.android.client.parser2.adapters.AttachmentDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.ChannelInputRequestAdapter;
import io.getstream.chat.android.client.parser2.adapters.ChannelMemberRequestAdapter;
import io.getstream.chat.android.client.parser2.adapters.ChannelMemberResponseAdapter;
import io.getstream.chat.android.client.parser2.adapters.ChannelResponseAdapter;
import io.getstream.chat.android.client.parser2.adapters.CreatePollOptionRequestAdapter;
import io.getstream.chat.android.client.parser2.adapters.CreatePollRequestAdapter;
import io.getstream.chat.android.client.parser2.adapters.DownstreamChannelDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.DownstreamMemberDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.DownstreamMemberInfoDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.DownstreamMessageDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.DownstreamModerationDetailsDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.DownstreamPollDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.DownstreamReactionDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.DownstreamThreadDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.DownstreamThreadInfoDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.DownstreamUserDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.EventRequestAdapter;
import io.getstream.chat.android.client.parser2.adapters.ExactDateAdapter;
import io.getstream.chat.android.client.parser2.adapters.FullUserResponseAdapter;
import io.getstream.chat.android.client.parser2.adapters.GetOGResponseAdapter;
import io.getstream.chat.android.client.parser2.adapters.MessageRequestAdapter;
import io.getstream.chat.android.client.parser2.adapters.NetworkAttachmentAdapter;
import io.getstream.chat.android.client.parser2.adapters.PollOptionInputAdapter;
import io.getstream.chat.android.client.parser2.adapters.PollOptionRequestAdapter;
import io.getstream.chat.android.client.parser2.adapters.PollOptionResponseDataAdapter;
import io.getstream.chat.android.client.parser2.adapters.PollResponseDataAdapter;
import io.getstream.chat.android.client.parser2.adapters.ReactionResponseAdapter;
import io.getstream.chat.android.client.parser2.adapters.UpdatePollOptionRequestAdapter;
import io.getstream.chat.android.client.parser2.adapters.UpdatePollRequestAdapter;
import io.getstream.chat.android.client.parser2.adapters.UpstreamMemberDataDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.UpstreamReactionDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.UpstreamUserDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.UserRequestAdapter;
import io.getstream.chat.android.client.parser2.adapters.UserResponseAdapter;
import io.getstream.chat.android.models.User;
import io.getstream.chat.android.network.models.BlockListOptions$Behavior$BehaviorAdapter;
import io.getstream.chat.android.network.models.ChannelConfigWithInfo$Automod$AutomodAdapter;
import io.getstream.chat.android.network.models.ChannelConfigWithInfo$AutomodBehavior$AutomodBehaviorAdapter;
import io.getstream.chat.android.network.models.ChannelConfigWithInfo$BlocklistBehavior$BlocklistBehaviorAdapter;
import io.getstream.chat.android.network.models.ChannelConfigWithInfo$PushLevel$PushLevelAdapter;
import io.getstream.chat.android.network.models.ChannelOwnCapability$ChannelOwnCapabilityAdapter;
import io.getstream.chat.android.network.models.ChatPreferencesInput$ChannelMentions$ChannelMentionsAdapter;
import io.getstream.chat.android.network.models.ChatPreferencesInput$DefaultPreference$DefaultPreferenceAdapter;
import io.getstream.chat.android.network.models.ChatPreferencesInput$DirectMentions$DirectMentionsAdapter;
import io.getstream.chat.android.network.models.ChatPreferencesInput$GroupMentions$GroupMentionsAdapter;
import io.getstream.chat.android.network.models.ChatPreferencesInput$HereMentions$HereMentionsAdapter;
import io.getstream.chat.android.network.models.ChatPreferencesInput$RoleMentions$RoleMentionsAdapter;
import io.getstream.chat.android.network.models.ChatPreferencesInput$ThreadReplies$ThreadRepliesAdapter;
import io.getstream.chat.android.network.models.ConfigOverridesRequest$BlocklistBehavior$BlocklistBehaviorAdapter;
import io.getstream.chat.android.network.models.ConfigOverridesRequest$PushLevel$PushLevelAdapter;
import io.getstream.chat.android.network.models.CreatePollRequest$VotingVisibility$VotingVisibilityAdapter;
import io.getstream.chat.android.network.models.FeedsPreferences$Comment$CommentAdapter;
import io.getstream.chat.android.network.models.FeedsPreferences$CommentMention$CommentMentionAdapter;
import io.getstream.chat.android.network.models.FeedsPreferences$CommentReaction$CommentReactionAdapter;
import io.getstream.chat.android.network.models.FeedsPreferences$CommentReply$CommentReplyAdapter;
import io.getstream.chat.android.network.models.FeedsPreferences$Follow$FollowAdapter;
import io.getstream.chat.android.network.models.FeedsPreferences$Mention$MentionAdapter;
import io.getstream.chat.android.network.models.FeedsPreferences$Reaction$ReactionAdapter;
import io.getstream.chat.android.network.models.MessageRequest$Type$TypeAdapter;
import io.getstream.chat.android.network.models.PushPreferenceInput$CallLevel$CallLevelAdapter;
import io.getstream.chat.android.network.models.PushPreferenceInput$ChatLevel$ChatLevelAdapter;
import io.getstream.chat.android.network.models.PushPreferenceInput$FeedsLevel$FeedsLevelAdapter;
import io.getstream.chat.android.network.models.TranslateMessageRequest$Language$LanguageAdapter;
import io.getstream.chat.android.network.models.UpdatePollRequest$VotingVisibility$VotingVisibilityAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class LazyValueFactory implements Producer {
    /**
     * Selects the branch taken in invoke and never changes, so one instance always yields the same
     * kind of value.
     */
    public final int kind;

    public LazyValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Returned by kinds 1 and 28 after each touches a static field.
        UnitValue unit = UnitValue.INSTANCE;
        // Assigned only at the end of kind 4. The early exit in that case returns it while it is
        // still null.
        JsonParser parser = null;
        // Loop counter shared by kinds 4, 26 and 27. Only one case runs per call, so each of their
        // loops starts from 0.
        int i = 0;
        switch (kind) {
            case 0:
                {
                    // reading the field makes sure the holder class is initialised
                    ProvidableLocal local = LocalHolder.local;
                    // The caller gets null back; the local that was read is discarded.
                    return null;
                }
            // Performs the same field read as kind 0, but returns UnitValue.INSTANCE instead of
            // null.
            case 1:
                {
                    ProvidableLocal local = LocalHolder.local;
                    return unit;
                }
            case 2:
                {
                    // The config is read into a local that is never used; only the access itself
                    // happens.
                    ChatConfig config = ChatDefaults.CONFIG;
                    // The signed-in user is preferred. Only when currentUser() returns null is
                    // fallbackUser() consulted, which makes a second ChatClientAccess.get() call.
                    User userOrNull = ChatClientAccess.get().currentUser();
                    return userOrNull == null ? ChatClientAccess.get().fallbackUser() : userOrNull;
                }
            case 3:
                // Returns a different random UUID on each call.
                return UUID.randomUUID();
            case 4:
                {
                    // Starts from the shared parser held by JsonConfig.PARSER. The getClass() call
                    // throws NullPointerException if that value is null, before the cast runs.
                    Object value = JsonConfig.PARSER.getValue();
                    value.getClass();
                    JsonParser defaults = (JsonParser) value;
                    List factories = defaults.factories;
                    // Factories before lastOffset are copied through addFactory, so they keep
                    // their order at the head of the new builder.
                    JsonParserBuilder builder = new JsonParserBuilder(0);
                    int offset = defaults.lastOffset;
                    for (; i < offset; i++) {
                        builder.addFactory((AdapterFactory) factories.get(i));
                    }
                    // For example, with 10 source factories, a lastOffset of 3 and 4 built-in
                    // factories, end is 6. The first loop copies indices 0 to 2, the second copies
                    // 3 to 5, and indices 6 to 9 are not copied.
                    int end = factories.size() - JsonParser.BUILT_IN_FACTORIES.size();
                    // This middle band is appended directly to builder.factories rather than
                    // through addFactory. The trailing BUILT_IN_FACTORIES.size() entries of the
                    // source list are left out.
                    for (; offset < end; offset++) {
                        AdapterFactory jsonAdapterFactory = (AdapterFactory) factories.get(offset);
                        // A null factory in the middle band is reported through
                        // Checks.illegalArgument with the message "factory == null".
                        if (jsonAdapterFactory == null) {
                            Checks.illegalArgument("factory == null");
                            return parser;
                        }
                        builder.factories.add(jsonAdapterFactory);
                    }
                    // ExactDate is bound to its own type adapter, and a StandardAdapterFactory is
                    // added, before any chat DTO adapter is registered.
                    builder.addTypeAdapter(ExactDate.class, new ExactDateAdapter());
                    builder.addFactory(new StandardAdapterFactory(5));
                    // The message, moderation, channel, attachment, reaction, user, request and
                    // member adapters are registered before StandardAdapterFactory.EXTRA. The
                    // thread, poll, event, OG and reaction-response adapters are registered after
                    // it.
                    builder.addAdapter(DownstreamMessageDtoAdapter.e);
                    builder.addAdapter(DownstreamModerationDetailsDtoAdapter.e);
                    builder.addAdapter(DownstreamChannelDtoAdapter.e);
                    builder.addAdapter(AttachmentDtoAdapter.e);
                    builder.addAdapter(DownstreamReactionDtoAdapter.e);
                    builder.addAdapter(UpstreamReactionDtoAdapter.e);
                    builder.addAdapter(DownstreamUserDtoAdapter.e);
                    builder.addAdapter(UpstreamUserDtoAdapter.e);
                    builder.addAdapter(FullUserResponseAdapter.e);
                    builder.addAdapter(UserResponseAdapter.e);
                    builder.addAdapter(UserRequestAdapter.e);
                    builder.addAdapter(NetworkAttachmentAdapter.e);
                    builder.addAdapter(MessageRequestAdapter.e);
                    builder.addAdapter(ChannelMemberRequestAdapter.e);
                    builder.addAdapter(ChannelInputRequestAdapter.e);
                    builder.addAdapter(ChannelResponseAdapter.e);
                    builder.addAdapter(ChannelMemberResponseAdapter.e);
                    builder.addAdapter(DownstreamMemberDtoAdapter.e);
                    builder.addAdapter(DownstreamMemberInfoDtoAdapter.e);
                    builder.addAdapter(UpstreamMemberDataDtoAdapter.e);
                    builder.addFactory(StandardAdapterFactory.EXTRA);
                    builder.addAdapter(DownstreamThreadDtoAdapter.e);
                    builder.addAdapter(DownstreamThreadInfoDtoAdapter.e);
                    builder.addAdapter(DownstreamPollDtoAdapter.e);
                    builder.addAdapter(CreatePollRequestAdapter.e);
                    builder.addAdapter(UpdatePollRequestAdapter.e);
                    builder.addAdapter(CreatePollOptionRequestAdapter.e);
                    builder.addAdapter(UpdatePollOptionRequestAdapter.e);
                    builder.addAdapter(PollOptionInputAdapter.e);
                    builder.addAdapter(PollOptionRequestAdapter.e);
                    builder.addAdapter(EventRequestAdapter.e);
                    builder.addAdapter(GetOGResponseAdapter.e);
                    builder.addAdapter(PollOptionResponseDataAdapter.e);
                    builder.addAdapter(PollResponseDataAdapter.e);
                    builder.addAdapter(ReactionResponseAdapter.e);
                    // Each request, config and preference type below is bound to a newly created
                    // adapter. Every kind 4 call therefore produces a parser holding its own
                    // adapter objects.
                    builder.addTypeAdapter(CreatePollVisibility.class, new CreatePollRequest$VotingVisibility$VotingVisibilityAdapter());
                    builder.addTypeAdapter(UpdatePollVisibility.class, new UpdatePollRequest$VotingVisibility$VotingVisibilityAdapter());
                    builder.addTypeAdapter(MessageRequestKind.class, new MessageRequest$Type$TypeAdapter());
                    builder.addTypeAdapter(OverridesBlocklistBehavior.class, new ConfigOverridesRequest$BlocklistBehavior$BlocklistBehaviorAdapter());
                    builder.addTypeAdapter(OverridesPushLevel.class, new ConfigOverridesRequest$PushLevel$PushLevelAdapter());
                    builder.addTypeAdapter(TranslationLanguage.class, new TranslateMessageRequest$Language$LanguageAdapter());
                    builder.addTypeAdapter(OwnCapability.class, new ChannelOwnCapability$ChannelOwnCapabilityAdapter());
                    builder.addTypeAdapter(ChannelAutomod.class, new ChannelConfigWithInfo$Automod$AutomodAdapter());
                    builder.addTypeAdapter(ChannelAutomodBehavior.class, new ChannelConfigWithInfo$AutomodBehavior$AutomodBehaviorAdapter());
                    builder.addTypeAdapter(ChannelBlocklistBehavior.class, new ChannelConfigWithInfo$BlocklistBehavior$BlocklistBehaviorAdapter());
                    builder.addTypeAdapter(ChannelPushLevel.class, new ChannelConfigWithInfo$PushLevel$PushLevelAdapter());
                    builder.addTypeAdapter(BlockListBehavior.class, new BlockListOptions$Behavior$BehaviorAdapter());
                    builder.addTypeAdapter(PushCallLevel.class, new PushPreferenceInput$CallLevel$CallLevelAdapter());
                    builder.addTypeAdapter(PushChatLevel.class, new PushPreferenceInput$ChatLevel$ChatLevelAdapter());
                    builder.addTypeAdapter(PushFeedsLevel.class, new PushPreferenceInput$FeedsLevel$FeedsLevelAdapter());
                    builder.addTypeAdapter(ChannelMentionsPreference.class, new ChatPreferencesInput$ChannelMentions$ChannelMentionsAdapter());
                    builder.addTypeAdapter(DefaultPreferenceValue.class, new ChatPreferencesInput$DefaultPreference$DefaultPreferenceAdapter());
                    builder.addTypeAdapter(DirectMentionsPreference.class, new ChatPreferencesInput$DirectMentions$DirectMentionsAdapter());
                    builder.addTypeAdapter(GroupMentionsPreference.class, new ChatPreferencesInput$GroupMentions$GroupMentionsAdapter());
                    builder.addTypeAdapter(HereMentionsPreference.class, new ChatPreferencesInput$HereMentions$HereMentionsAdapter());
                    builder.addTypeAdapter(RoleMentionsPreference.class, new ChatPreferencesInput$RoleMentions$RoleMentionsAdapter());
                    builder.addTypeAdapter(ThreadRepliesPreference.class, new ChatPreferencesInput$ThreadReplies$ThreadRepliesAdapter());
                    builder.addTypeAdapter(CommentPreference.class, new FeedsPreferences$Comment$CommentAdapter());
                    builder.addTypeAdapter(CommentMentionPreference.class, new FeedsPreferences$CommentMention$CommentMentionAdapter());
                    builder.addTypeAdapter(CommentReactionPreference.class, new FeedsPreferences$CommentReaction$CommentReactionAdapter());
                    builder.addTypeAdapter(CommentReplyPreference.class, new FeedsPreferences$CommentReply$CommentReplyAdapter());
                    builder.addTypeAdapter(FollowPreference.class, new FeedsPreferences$Follow$FollowAdapter());
                    builder.addTypeAdapter(MentionPreference.class, new FeedsPreferences$Mention$MentionAdapter());
                    builder.addTypeAdapter(ReactionPreference.class, new FeedsPreferences$Reaction$ReactionAdapter());
                    // FALLBACK is added last, after every specific adapter and type binding.
                    builder.addFactory(StandardAdapterFactory.FALLBACK);
                    // A new JsonParser is built on each call and is not kept here. Callers that
                    // want one shared parser must hold on to the result.
                    parser = new JsonParser(builder);
                    return parser;
                }
            case 5:
                {
                    // The scope is created over EmptyScopeContext.INSTANCE and passed to
                    // Scopes.cancel with a null second argument before it is returned. The caller
                    // therefore receives a scope that is already cancelled.
                    TaskScope cancelledScope = Scopes.create(EmptyScopeContext.INSTANCE);
                    Scopes.cancel(cancelledScope, null);
                    return cancelledScope;
                }
            // Kinds 6 and 7 return shared singletons rather than new objects.
            case 6:
                return DefaultRegistry.INSTANCE;
            case 7:
                return DefaultProvider.INSTANCE;
            case 8:
                // Returns milliseconds since boot from SystemClock.elapsedRealtime(), boxed as a
                // Long and read at call time.
                return SystemClock.elapsedRealtime();
            case 9:
                // Kinds 9 and 15 build identical boxes around ZeroValue.INSTANCE, and kinds 13 and
                // 14 build identical ones around BlankValue.INSTANCE. Each call still creates a
                // new box.
                return new ValueBox(ZeroValue.INSTANCE, 0);
            case 10:
                {
                    // Kind 10 wraps a new DetailsProvider. Kind 11 instead puts a DetailsWrapper,
                    // made with its no-argument constructor, inside a WrapperSource.
                    DetailsProvider provider = new DetailsProvider();
                    return new DetailsWrapper(provider);
                }
            case 11:
                {
                    DetailsWrapper wrapper = new DetailsWrapper();
                    return new WrapperSource(wrapper);
                }
            case 12:
                return new LoadControlConfig();
            case 13:
                return new ValueBox(BlankValue.INSTANCE, 0);
            case 14:
                return new ValueBox(BlankValue.INSTANCE, 0);
            case 15:
                return new ValueBox(ZeroValue.INSTANCE, 0);
            case 16:
                // Wraps a new android.graphics.PathMeasure that has no path set yet.
                return new PathMeasurer(new PathMeasure());
            case 17:
                // Kinds 17 and 22 differ only in their initial value: Boolean.TRUE here, and null
                // in kind 22.
                return StateFactory.createState(Boolean.TRUE);
            case 18:
                {
                    // Reads a static field only for the access and returns null, as kinds 0 and 21
                    // also do.
                    SendingJob failedSendingJob = SendingJobs.DEFAULT;
                    return null;
                }
            case 19:
                return new ValueBox(InitialValue.INSTANCE, 0);
            case 20:
                {
                    // ControllerDefaults.DEFAULT is read and discarded; the result is the shared
                    // MessageReducers.EMPTY.
                    ControllerFactory defaultFactory = ControllerDefaults.DEFAULT;
                    return MessageReducers.EMPTY;
                }
            case 21:
                {
                    ProvidableLocal lifecycleLocal = LocalRegistry.local;
                    return null;
                }
            case 22:
                return StateFactory.createState(null);
            case 23:
                // Creates an animated float starting at 0.0 with Converters.FLOAT as its
                // converter, held in a new AnimatedValueHolder.
                return new AnimatedValueHolder(new AnimatedValue(Float.valueOf(0.0F), Converters.FLOAT, null, 12));
            case 24:
                {
                    ControllerFactory defaultFactory = ControllerDefaults.DEFAULT;
                    // Unlike the scope from kind 5, the scope built over UiContext.INSTANCE is
                    // returned live, not cancelled.
                    return Scopes.create(UiContext.INSTANCE);
                }
            case 25:
                {
                    FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
                    // The getClass() call throws NullPointerException if getInstance() returned
                    // null, so this kind never hands back null.
                    firebaseMessaging.getClass();
                    return firebaseMessaging;
                }
            case 26:
                {
                    // Module icons from the catalog are sorted with IconComparator(0) before
                    // conversion, so the output follows that sorted order.
                    List items = ListUtils.sorted((List) IconCatalog.MODULE_ICONS.getValue(), new IconComparator(0));
                    ArrayList icons = new ArrayList<>();
                    int size = items.size();
                    for (; i < size; i++) {
                        ModuleIcon item = (ModuleIcon) items.get(i);
                        // A null item in the catalog throws NullPointerException here.
                        item.getClass();
                        // pathData() is read for every item, but an item whose type() is null
                        // yields no entry. For example, sorted items with types A, null and B give
                        // two entries, A then B.
                        PathData pathData = item.pathData();
                        IconType iconType = item.type();
                        IconEntry icon;
                        if (iconType == null) {
                            icon = null;
                        } else {
                            icon = new IconEntry(pathData, iconType);
                        }
                        if (icon != null) {
                            icons.add(icon);
                        }
                    }
                    return icons;
                }
            case 27:
                {
                    // Animation icons are sorted with IconComparator(1) and each one is built with
                    // no filtering. The result therefore has as many elements as the catalog list.
                    List animationItems = ListUtils.sorted((List) IconCatalog.ANIMATION_ICONS.getValue(), new IconComparator(1));
                    ArrayList animationResult = new ArrayList<>();
                    int itemCount = animationItems.size();
                    for (; i < itemCount; i++) {
                        animationResult.add(((AnimationIcon) animationItems.get(i)).build());
                    }
                    return animationResult;
                }
            case 28:
                {
                    // Reads ParentTypes.DEFAULT only for the access, then returns
                    // UnitValue.INSTANCE.
                    ParentType erasedParentType = ParentTypes.DEFAULT;
                    return unit;
                }
            default:
                // Any kind above 28 or below 0 lands here and gets a new DefaultSelection over
                // SelectionDefaults.NONE.
                return new DefaultSelection(SelectionDefaults.NONE, null);
        }
    }
}
