package unnamed;

/** Notify on feed mentions. */
public enum MentionPreference { ALL, NONE }
