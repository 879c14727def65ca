/*
 * An undo step for a wheel. invoke removes the handler from the node it was attached to, or from
 * the owner's host root, and then returns UnitValue.
 */
package unnamed;

/** Tag-picked undo action; tag 1, the only one built, detaches what a wheel attached. */
public final class DetachAction implements Producer {
    /**
     * invoke does the same work whatever the tag holds.
     */
    public final int tag;
    public final WheelState state;
    public final WheelBehavior behavior;

    public DetachAction(int tag, WheelState state, WheelBehavior behavior) {
        this.tag = tag;
        this.state = state;
        this.behavior = behavior;
    }

    /** Clears the handler at the node, or at the owner's host root, and forgets the group's listeners. */
    @Override
    public Object invoke() {
        // The attached node takes precedence. Listeners are cleared only on the owner path, and
        // when both node and owner are null nothing happens.
        if (state.attachedNode != null) {
            ViewNode.attach(state.attachedNode, null);
        } else if (state.owner != null) {
            ViewNode.attach(state.owner.host().root, null);
            behavior.coordinates.listeners.clear();
        }
        return UnitValue.INSTANCE;
    }
}
