package unnamed;

/** How an icon's path is drawn. */
public enum IconType { FILLED, OUTLINED }
