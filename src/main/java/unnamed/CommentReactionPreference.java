package unnamed;

/** Notify on reactions to comments. */
public enum CommentReactionPreference { ALL, NONE }
