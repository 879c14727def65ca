/*
 * Adds an arity to SuspendContinuation and declares the create step, which starts a new run of the
 * same lambda.
 */
package unnamed;

/** A suspend lambda: create makes a fresh run bound to a completion. */
public abstract class SuspendLambdaBase extends SuspendContinuation {
    public final int arity;

    protected SuspendLambdaBase(int arity, ContinuationHandle completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract ContinuationHandle create(ContinuationHandle completion, Object value);
}
