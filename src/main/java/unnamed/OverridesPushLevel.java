package unnamed;

/** Push level set by a config override. */
public enum OverridesPushLevel { ALL, MENTIONS, NONE }
