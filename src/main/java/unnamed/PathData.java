/*
 * Immutable wrapper for a path string; ModuleIcon creates one per icon.
 */
package unnamed;

/** An icon's vector path, in SVG path syntax. */
public final class PathData {
    public final String path;

    public PathData(String path) {
        this.path = path;
    }
}
