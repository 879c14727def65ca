package unnamed;

/** Who may see the votes of a poll being created. */
public enum CreatePollVisibility { PUBLIC, ANONYMOUS }
