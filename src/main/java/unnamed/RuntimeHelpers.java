/*
 * Static runtime checks for untyped functions and characters.
 */
package unnamed;

/** Runtime checks. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** Returns the function if it takes arity arguments; only two-argument functions exist here. */
    public static Object checkArity(int arity, Object function) {
        // null passes for any arity; a non-null function passes only when arity is 2 and it is a
        // BiAction.
        if (function != null && !(arity == 2 && function instanceof BiAction)) {
            throw new ClassCastException(function.getClass().getName() + " is not a function of arity " + arity);
        }
        return function;
    }

    public static boolean isDigitChar(char c) {
        // Character.isDigit accepts any Unicode digit, not just '0' to '9'.
        return Character.isDigit(c);
    }
}
