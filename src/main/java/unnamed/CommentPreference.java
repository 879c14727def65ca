package unnamed;

/** Notify on feed comments. */
public enum CommentPreference { ALL, NONE }
