package unnamed;

/** Which calls are pushed. */
public enum PushCallLevel { ALL, NONE }
