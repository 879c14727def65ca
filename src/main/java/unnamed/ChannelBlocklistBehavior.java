package unnamed;

/** What a channel does with blocklisted words. */
public enum ChannelBlocklistBehavior { FLAG, BLOCK }
