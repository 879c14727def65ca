package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Owner of a connection's state machine: it hears the events no state has a transition for, and
 * the stop of a connection already released.
 */
public final class ConnectionOwner {
    /** Events that met a state without a transition for them, in order. */
    public final List<Object> unhandled = new ArrayList<>();
    /** Set once a released connection is stopped: the owner is done with it. */
    public boolean stopped;
}
