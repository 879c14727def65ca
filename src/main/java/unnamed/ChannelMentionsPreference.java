package unnamed;

/** Notify on channel-wide mentions. */
public enum ChannelMentionsPreference { ALL, NONE }
