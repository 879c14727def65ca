package unnamed;

/** Notify on group mentions. */
public enum GroupMentionsPreference { ALL, NONE }
