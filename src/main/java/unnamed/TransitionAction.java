/*
 * Maps each tag to an event letter and hands every event to TransitionHandler.next with that
 * letter; a tag outside 0–15 throws in the constructor.
 */
package unnamed;

/** A connection-state transition, chosen by tag 0–15 (see TransitionHandler.next). */
public final class TransitionAction implements BiAction {
    private static final String EVENTS = "LSRCHSEFSRCLEFSR";
    private final char event;

    public TransitionAction(int tag) {
        this.event = EVENTS.charAt(tag);
    }

    @Override
    public Object invoke(Object state, Object event) {
        return TransitionHandler.next(this.event, event);
    }
}
