/*
 * Tests three things: the connection state machine built by tag 99, the disconnected events
 * emitted by tag 28, and the user handlers of tags 26 and 27. The first test walks every
 * registered transition by reflection. It builds each source state and event from their first
 * public constructor and compares the resulting state class with a name-based table. The other
 * tests check event payloads through a subscribed EventEmitter and through plain handler lambdas.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.getstream.chat.android.models.User;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The connection state machine (default branch), disconnect events (28), user events (26, 27). */
@RunWith(RobolectricTestRunner.class)
public class ConnectionStateMachineTest {
    /**
     * One shared exception, so states that carry an error can be compared by identity.
     */
    private static final Exception ERROR = new Exception("socket");

    /**
     * Uses the no-argument constructor when the first public constructor takes none. Otherwise it
     * passes ERROR as that constructor's only argument.
     */
    private static Object make(Class<?> type) throws Exception {
        return type.getConstructors()[0].getParameterCount() == 0 ? type.getConstructor().newInstance()
                : type.getConstructors()[0].newInstance(ERROR);
    }

    /**
     * Maps an event class, by simple name, to the state it should lead to. A name in none of the
     * patterns or the map yields null.
     */
    private static Class<?> target(Class<?> event) {
        String name = event.getSimpleName();
        return name.matches("(Connect|Resume|NetworkRestored)Event") ? ConnectingState.class
                : name.matches("(Connected|HealthCheck)Event") ? ConnectedState.class
                : Map.<String, Class<?>>of("NetworkLostEvent", OfflineState.class, "NetworkErrorEvent", ErrorState.class,
                        "FatalErrorEvent", FatalErrorState.class, "StopEvent", ReleasedState.class,
                        "HealthLostEvent", UnavailableState.class).get(name);
    }

    @Test
    public void builtMachineRunsEveryTransitionAndTheOwnersOnes() throws Exception {
        StateMachineBuilder builder = new StateMachineBuilder();
        ConnectionOwner owner = new ConnectionOwner();
        // Tag 99 registers on builder the transitions, keyed by source state class and then by
        // event class. The nine keys are the source states.
        new DispatchLambda(99, new IdleState(), owner).invoke(builder);
        assertEquals(9, builder.transitions.size());
        int count = 0;
        for (Map.Entry<ClassReference, Map<ClassReference, BiAction>> state : builder.transitions.entrySet()) {
            for (Map.Entry<ClassReference, BiAction> entry : state.getValue().entrySet()) {
                count++;
                Object from = make(state.getKey().jClass);
                Object to = entry.getValue().invoke(from, make(entry.getKey().jClass));
                // Transitions supplied by the owner must end in ReleasedState. All others are
                // checked against target().
                Class<?> expected = entry.getValue() instanceof OwnerTransition ? ReleasedState.class
                        : target(entry.getKey().jClass);
                assertEquals(state.getKey() + " + " + entry.getKey(), expected, to.getClass());
                // Error-carrying states must keep the exact exception taken from the event.
                if (to instanceof ErrorState) {
                    assertSame(ERROR, ((ErrorState) to).error);
                }
            }
        }
        // 53 transitions across the nine states, and running the owner's transitions marks owner
        // as stopped.
        assertEquals(53, count);
        assertTrue(owner.stopped);

        ConnectionOwner machineOwner = new ConnectionOwner();
        // The builder is reused with PausedState and a fresh owner, so the callbacks checked below
        // land on machineOwner only.
        new DispatchLambda(99, new PausedState(), machineOwner).invoke(builder);
        ConnectionStateMachine machine = builder.build();
        assertTrue(machine.send(new NetworkRestoredEvent()) instanceof ConnectingState);
        assertTrue(machine.send(new ConnectedEvent()) instanceof ConnectedState);
        assertTrue(machine.send(new StopEvent()) instanceof ReleasedState);
        HealthCheckEvent unhandled = new HealthCheckEvent();
        // ReleasedState has no transition for HealthCheckEvent. The state stays, and the event
        // goes to the owner's unhandled list.
        assertTrue(machine.send(unhandled) instanceof ReleasedState);
        assertEquals(List.of(unhandled), machineOwner.unhandled);
        // A second StopEvent in ReleasedState stays released and leaves machineOwner stopped.
        assertTrue(machine.send(new StopEvent()) instanceof ReleasedState);
        assertTrue(machineOwner.stopped);
        // ConnectEvent leaves ReleasedState again, and the state flow holds the returned state.
        assertTrue(machine.send(new ConnectEvent()) instanceof ConnectingState);
        assertTrue(machine.state.getValue() instanceof ConnectingState);
    }

    @Test
    public void disconnectEventCarriesTheCauseOfTheState() {
        EventEmitter bus = new EventEmitter();
        List<Object> events = new ArrayList<>();
        bus.subscribe(events::add);
        ConnectionManager manager = new ConnectionManager(bus);
        // Paused and released states both map to ReleasedCause. The error states carry their
        // exception in a cause instead of a singleton.
        Object[][] cases = {{new ReleasedState(), ReleasedCause.INSTANCE}, {new PausedState(), ReleasedCause.INSTANCE},
            {new OfflineState(), OfflineCause.INSTANCE}, {new UnavailableState(), UnavailableCause.INSTANCE},
            {new ErrorState(ERROR), null}, {new FatalErrorState(ERROR), null}};
        for (Object[] c : cases) {
            // Tag 28 returns the unit value when it emits, so each case leaves exactly one event
            // to remove.
            assertSame(UnitValue.INSTANCE, new DispatchLambda(28, new ConnectionMonitor(), c[0]).invoke(manager));
            DisconnectedEvent event = (DisconnectedEvent) events.remove(0);
            assertEquals("connection.disconnected", event.type);
            // createdAt is taken when the event is emitted, so it must lie within a minute of now.
            assertTrue(System.currentTimeMillis() - event.createdAt.getTime() < 60_000);
            if (c[1] != null) {
                assertSame(c[1], event.cause);
            } else {
                Throwable carried = event.cause instanceof ErrorCause ? ((ErrorCause) event.cause).error
                        : ((FatalErrorCause) event.cause).error;
                assertSame(ERROR, carried);
                assertEquals(c[0] instanceof ErrorState, event.cause instanceof ErrorCause);
            }
        }
        // A connected state is no disconnect: the call returns null and emits nothing.
        assertNull(new DispatchLambda(28, new ConnectionMonitor(), new ConnectedState()).invoke(manager));
        assertTrue(events.isEmpty());
    }

    @Test
    public void userEventsReachTheirHandlers() {
        List<Object> seen = new ArrayList<>();
        ConnectionEvent connected = new ConnectionEvent("health.check", new Date(), "c1");
        // Tag 26, invoked with a user, hands the event to the connect handler unchanged.
        new DispatchLambda(26, new UserConnectHandler(seen::add), connected).invoke(new User("u1"));
        assertEquals(List.of(connected), seen);

        User user = new User("u2");
        // Tag 27 maps a raw event to a ConnectionEvent, turning the millisecond time 5000 into a
        // Date, and passes it to the handler with the captured user.
        new DispatchLambda(27, new UserEventHandler((u, e) -> seen.add(List.of(u, e))), user)
                .invoke(new RawEvent("user.updated", 5000, "c2"));
        List<?> handled = (List<?>) seen.get(1);
        ConnectionEvent mapped = (ConnectionEvent) handled.get(1);
        assertSame(user, handled.get(0));
        assertEquals("user.updated", mapped.type);
        assertEquals(new Date(5000), mapped.createdAt);
        assertEquals("c2", mapped.connectionId);
    }
}
