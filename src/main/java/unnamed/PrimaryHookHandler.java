/*
 * Callback that returns its argument unchanged and also resumes an optional continuation with it.
 */
package unnamed;

/**
 * A hook handler of the given arity: it hands the hook's subject on, resuming its completion (if
 * any) with it, so a caller can await the hook.
 */
public class PrimaryHookHandler implements Callback {
    /**
     * Stored only; invoke never reads arity.
     */
    public final int arity;
    public final ContinuationHandle completion;

    public PrimaryHookHandler(int arity, ContinuationHandle completion) {
        this.arity = arity;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object subject) {
        // Without a completion, invoke only returns the subject.
        if (completion != null) {
            completion.resumeWith(subject);
        }
        // Returned even after resuming, so direct callers get the same value.
        return subject;
    }
}
