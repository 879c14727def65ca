package unnamed;

/** Which chat messages are pushed. */
public enum PushChatLevel { ALL, MENTIONS, NONE }
