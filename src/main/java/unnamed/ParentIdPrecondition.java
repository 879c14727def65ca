/*
 * Callback run over a list of plugin callbacks that returns the first failure as a ChatError;
 * blankness is checked before any plugin runs.
 */
package unnamed;

import java.util.List;

/** Checks a request's parent id: not blank, and passed by every plugin. Gives a ChatError or null. */
public final class ParentIdPrecondition implements Callback {
    private final String parentId;

    /**
     * completion and variant are accepted but not kept.
     */
    public ParentIdPrecondition(String parentId, ContinuationHandle completion, int variant) {
        this.parentId = parentId;
    }

    @Override
    public Object invoke(Object plugins) {
        // isBlank also rejects whitespace-only ids; a null parentId would throw
        // NullPointerException here.
        if (parentId.isBlank()) {
            return new ChatError("parentId is blank");
        }
        for (Object plugin : (List) plugins) {
            // Any non-null result counts as a failure. String.valueOf turns it into the message,
            // and the remaining plugins are skipped.
            Object error = ((Callback) plugin).invoke(parentId);
            if (error != null) {
                return new ChatError(String.valueOf(error));
            }
        }
        return null;
    }
}
