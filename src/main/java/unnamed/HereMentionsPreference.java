package unnamed;

/** Notify on @here mentions. */
public enum HereMentionsPreference { ALL, NONE }
