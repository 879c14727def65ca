/*
 * Gives each owner its own ListenerRegistry, made along with the owner.
 */
package unnamed;

/** Something that owns a listener registry. */
public final class ListenerOwner {
    public final ListenerRegistry registry = new ListenerRegistry();
}
