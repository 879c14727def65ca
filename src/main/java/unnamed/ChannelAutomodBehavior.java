package unnamed;

/** What automatic moderation does with a message. */
public enum ChannelAutomodBehavior { FLAG, BLOCK }
