package unnamed;

/** Notify by default. */
public enum DefaultPreferenceValue { ALL, NONE }
