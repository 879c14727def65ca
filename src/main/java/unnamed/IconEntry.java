/*
 * Pairs a drawable path with the IconType that says how to draw it.
 */
package unnamed;

/** An icon ready to draw: its path and how it is drawn. */
public final class IconEntry {
    public final PathData pathData;
    public final IconType type;

    public IconEntry(PathData pathData, IconType type) {
        this.pathData = pathData;
        this.type = type;
    }
}
