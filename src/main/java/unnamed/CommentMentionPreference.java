package unnamed;

/** Notify on mentions in comments. */
public enum CommentMentionPreference { ALL, NONE }
