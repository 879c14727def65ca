/*
 * A table-driven state machine. send looks up the transition for the current state's class and the
 * event's class, uses the fallback when there is none, and publishes the result as the new state.
 * Calls to send are serialized by the object's lock, so two events never read the same current
 * state.
 */
package unnamed;

import java.util.Map;

/** Moves the connection between states: each event runs the current state's transition for it. */
public final class ConnectionStateMachine {
    /** The current ConnectionState. */
    public final MutableObservableState state;
    /**
     * The outer key is the state's class reference and the inner key is the event's; both are
     * looked up with the runtime class of the actual object.
     */
    private final Map<ClassReference, Map<ClassReference, BiAction>> transitions;
    private final BiAction fallback;

    ConnectionStateMachine(ConnectionState initial, Map<ClassReference, Map<ClassReference, BiAction>> transitions,
            BiAction fallback) {
        this.state = new MutableObservableState(initial);
        this.transitions = transitions;
        this.fallback = fallback;
    }

    /** Runs the event and returns the state it leads to. */
    public synchronized ConnectionState send(Object event) {
        ConnectionState current = (ConnectionState) state.getValue();
        Map<ClassReference, BiAction> byEvent = transitions.get(ClassLookup.FACTORY.getOrCreateKotlinClass(current.getClass()));
        BiAction transition = byEvent == null ? null : byEvent.get(ClassLookup.FACTORY.getOrCreateKotlinClass(event.getClass()));
        // A missing state entry and a missing event entry both end at fallback. Either way the
        // event yields a next state, even if that is the unchanged current one.
        ConnectionState next = (ConnectionState) (transition != null ? transition : fallback).invoke(current, event);
        state.update(null, next);
        return next;
    }
}
