package unnamed;

/** Notify on direct mentions. */
public enum DirectMentionsPreference { ALL, NONE }
