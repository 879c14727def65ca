/*
 * Holds the wheel's target node and its owner; either may still be null.
 */
package unnamed;

/** Where a wheel handler goes: the attached node, or failing that the owner's host root. */
public final class WheelState {
    public ViewNode attachedNode;
    public WheelOwner owner;
}
