/*
 * Holds the value of a chat call that succeeded; readers cast it.
 */
package unnamed;

/** A call that succeeded, with its value. */
public final class CallSuccess {
    public final Object value;

    public CallSuccess(Object value) {
        this.value = value;
    }
}
