/*
 * BiAction over a (state, event) pair that records a side effect on its ConnectionOwner and always
 * returns the incoming state unchanged, so the transition never changes the state itself.
 */
package unnamed;

/**
 * A transition decided by the connection's owner. Variant 0, the fallback: the owner notes the
 * unhandled event and the state stays. Variant 1, Stop while Released: the owner is done with the
 * connection, which stays released.
 */
public final class OwnerTransition implements BiAction {
    private final ConnectionOwner owner;
    private final int variant;

    public OwnerTransition(ConnectionOwner owner, int variant) {
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object state, Object event) {
        // Every variant other than 0 takes the stop branch, not only 1.
        if (variant == 0) {
            owner.unhandled.add(event);
        } else {
            // Only sets the flag; nothing else on the owner is touched here.
            owner.stopped = true;
        }
        return state;
    }
}
