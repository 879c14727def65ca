package unnamed;

/** Notify on new followers. */
public enum FollowPreference { ALL, NONE }
