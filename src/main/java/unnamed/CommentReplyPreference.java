package unnamed;

/** Notify on replies to comments. */
public enum CommentReplyPreference { ALL, NONE }
