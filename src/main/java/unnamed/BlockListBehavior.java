package unnamed;

/** What a block list does with a match. */
public enum BlockListBehavior { FLAG, BLOCK }
