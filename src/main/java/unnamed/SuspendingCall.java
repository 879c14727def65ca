/*
 * Turns a suspend block and its scope into a ChatCall. await calls the block directly with the
 * caller's continuation and returns its result.
 */
package unnamed;

/** A call whose request is a suspend block run with its scope. */
public final class SuspendingCall implements ChatCall {
    private final ScopeHandle scope;
    private final TwoArgFunction block;

    public SuspendingCall(ScopeHandle scope, TwoArgFunction block) {
        this.scope = scope;
        this.block = block;
    }

    @Override
    public Object await(ContinuationHandle continuation) {
        return block.invoke(scope, continuation);
    }
}
