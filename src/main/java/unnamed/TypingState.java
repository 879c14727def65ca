/*
 * Keeps the typing users in one mutable observable, initialised from ListUtils.listOf().
 */
package unnamed;

/** Who is typing in the channel: a list of users. */
public final class TypingState {
    public final MutableObservableState users = new MutableObservableState(ListUtils.listOf());
}
