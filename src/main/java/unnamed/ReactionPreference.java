package unnamed;

/** Notify on feed reactions. */
public enum ReactionPreference { ALL, NONE }
