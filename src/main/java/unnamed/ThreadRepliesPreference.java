package unnamed;

/** Notify on thread replies. */
public enum ThreadRepliesPreference { ALL, NONE }
