package unnamed;

/** Automatic moderation of a channel. */
public enum ChannelAutomod { DISABLED, SIMPLE }
