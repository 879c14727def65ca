/*
 * Shifts tags 24–29 onto a six-letter table: tag 24 reads index 0, letter D, and
 * TransitionHandler.next turns it into Connected.
 */
package unnamed;

/** A connection-state transition, chosen by tag 24–29 (see TransitionHandler.next). */
public final class TransitionLambda implements BiAction {
    private static final String EVENTS = "DHLCEF";
    private final char event;

    public TransitionLambda(int tag) {
        this.event = EVENTS.charAt(tag - 24);
    }

    @Override
    public Object invoke(Object state, Object event) {
        return TransitionHandler.next(this.event, event);
    }
}
