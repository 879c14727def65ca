package unnamed;

/** Which feed activity is pushed. */
public enum PushFeedsLevel { ALL, NONE }
