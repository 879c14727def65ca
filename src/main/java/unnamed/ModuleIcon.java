/*
 * Immutable icon entry: the constructor wraps the raw path string in a PathData once, so every
 * pathData() call returns that same instance.
 */
package unnamed;

/** A catalogue entry for a module's icon; type null means not drawable yet. */
public final class ModuleIcon {
    public final String name;
    private final PathData pathData;
    private final IconType type;

    public ModuleIcon(String name, String path, IconType type) {
        this.name = name;
        this.pathData = new PathData(path);
        this.type = type;
    }

    public PathData pathData() {
        return pathData;
    }

    public IconType type() {
        return type;
    }
}
