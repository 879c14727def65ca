/*
 * Turns a typed connection event into the next connection state. Each instance is fixed to one
 * event kind by its tag, checks that the incoming event is of that kind, and builds a fresh state,
 * copying the error for error events. The current state passed to invoke is never read.
 */
package unnamed;

/**
 * A connection-state transition, chosen by tag: each tag handles one kind of event and leads to the
 * state that event names (see next). Tags 0–29; TransitionAction and TransitionLambda are the same
 * kind of function with tag tables of their own.
 */
public final class TransitionHandler implements BiAction {
    /** The event of each tag, by the letters of next. */
    private static final String EVENTS = "SRSCNCDEDFSRXNCDLEFHSRCDCDLHEF";
    private final char event;

    public TransitionHandler(int tag) {
        // A tag outside 0–29 makes charAt throw, so a bad tag fails at construction rather than on
        // the first event.
        this.event = EVENTS.charAt(tag);
    }

    @Override
    public Object invoke(Object state, Object event) {
        return next(this.event, event);
    }

    /**
     * The state the event leads to: C Connect, R Resume, N NetworkRestored → Connecting; D Connected,
     * H HealthCheck → Connected; L NetworkLost → Offline; E NetworkError → Error; F FatalError →
     * FatalError (both keep the event's error); S Stop → Released; X HealthLost → Unavailable.
     * An event of another kind than the transition's is refused.
     */
    static ConnectionState next(char kind, Object event) {
        // The kind's position in "CRNDHLEFSX" picks the expected event class, so the letter order
        // must match the array order.
        Class<?> expected = new Class<?>[] {ConnectEvent.class, ResumeEvent.class, NetworkRestoredEvent.class,
            ConnectedEvent.class, HealthCheckEvent.class, NetworkLostEvent.class, NetworkErrorEvent.class,
            FatalErrorEvent.class, StopEvent.class, HealthLostEvent.class}["CRNDHLEFSX".indexOf(kind)];
        // isInstance is also false for null, so a null event is refused with a message ending "got
        // null".
        if (!expected.isInstance(event)) {
            throw new IllegalArgumentException("Transition for " + expected.getSimpleName() + " got " + event);
        }
        switch (kind) {
            case 'C': case 'R': case 'N': return new ConnectingState();
            case 'D': case 'H': return new ConnectedState();
            case 'L': return new OfflineState();
            case 'E': return new ErrorState(((NetworkErrorEvent) event).error);
            case 'F': return new FatalErrorState(((FatalErrorEvent) event).error);
            case 'S': return new ReleasedState();
            default: return new UnavailableState();
        }
    }
}
