/*
 * Holds the callback that receives connection events; the holder itself never calls it.
 */
package unnamed;

/** Passes a connection event to its callback once a user is connected (DispatchLambda 26). */
public final class UserConnectHandler {
    public final Callback callback;

    public UserConnectHandler(Callback callback) {
        this.callback = callback;
    }
}
