/*
 * Mutable box for a DrawPath; it stays null until a path is assigned.
 */
package unnamed;

/** Holds the current outline path, which may change between draws. */
public final class OutlineHolder {
    public DrawPath path;
}
