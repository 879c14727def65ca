package unnamed;

/** Which messages of a channel are pushed. */
public enum ChannelPushLevel { ALL, MENTIONS, NONE }
