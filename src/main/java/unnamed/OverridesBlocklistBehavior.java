package unnamed;

/** What a config override does with blocklisted words. */
public enum OverridesBlocklistBehavior { FLAG, BLOCK }
