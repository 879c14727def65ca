/*
 * Static holder for message reducers; it cannot be instantiated.
 */
package unnamed;

/** Message reducers. */
public final class MessageReducers {
    /** The reducer that leaves a message as it is. */
    public static final OneArgFunction EMPTY = message -> message;

    private MessageReducers() {
    }
}
