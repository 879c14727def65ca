package unnamed;

/** Kind of an outgoing message. */
public enum MessageRequestKind { REGULAR, SYSTEM }
