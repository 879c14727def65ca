package unnamed;

/** Notify on role mentions. */
public enum RoleMentionsPreference { ALL, NONE }
