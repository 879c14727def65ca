/*
 * An immutable BetResult holding the ErrorText to show for a failed check.
 */
package unnamed;

/** A failed check with the error to show. */
public final class ErrorResult extends BetResult {
    public final ErrorText error;

    public ErrorResult(ErrorText error) {
        this.error = error;
    }
}
