/*
 * Base listener that holds its callback; PendingListener extends it without adding state.
 */
package unnamed;

/** A listener kept in a ListenerRegistry until it is unregistered. */
public class RegisteredListener {
    public final Callback onEvent;

    public RegisteredListener(Callback onEvent) {
        this.onEvent = onEvent;
    }
}
