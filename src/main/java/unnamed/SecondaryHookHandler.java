/*
 * Adds to PrimaryHookHandler's arity and completion an int variant that tells SecondaryHook's
 * registrations apart.
 */
package unnamed;

/** The handler for SecondaryHook; variant tells which of its registrations it is. */
public final class SecondaryHookHandler extends PrimaryHookHandler {
    public final int variant;

    public SecondaryHookHandler(int arity, ContinuationHandle completion, int variant) {
        super(arity, completion);
        this.variant = variant;
    }
}
