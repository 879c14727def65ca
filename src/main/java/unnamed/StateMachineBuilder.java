/*
 * Gathers the parts of a connection state machine and builds it once the initial state and
 * fallback are both set.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects a connection state machine: its initial state, the transitions of each state (state
 * class, then event class, to a (state, event) -> next-state function) and the fallback for an event
 * a state has no transition for.
 */
public final class StateMachineBuilder {
    public ConnectionState initialState;
    public BiAction fallback;
    /**
     * Insertion order is kept at both levels of the map.
     */
    public final Map<ClassReference, Map<ClassReference, BiAction>> transitions = new LinkedHashMap<>();

    public ConnectionStateMachine build() {
        if (initialState == null || fallback == null) {
            throw new IllegalStateException("The initial state and the fallback must be set");
        }
        // Only the outer map is copied, so states added to the builder later miss the machine, but
        // the inner event maps stay shared with it.
        return new ConnectionStateMachine(initialState, new LinkedHashMap<>(transitions), fallback);
    }
}
