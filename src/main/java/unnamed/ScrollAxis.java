/*
 * Names the two directions a scroll container can move in.
 */
package unnamed;

/** The axis a container scrolls along. */
public enum ScrollAxis {
    Vertical,
    Horizontal
}
