package unnamed;

/** Who may see the votes of a poll being updated. */
public enum UpdatePollVisibility { PUBLIC, ANONYMOUS }
