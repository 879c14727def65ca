/*
 * Two helpers. The first is a linear search of a statement's result columns by name. The second
 * adapts a Flow into an ObservableState backed by a StateFlow that starts collecting at once;
 * stateIn only picks the starting value and then hands on to stateInWith.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/** Column look-ups on statements, and states made from flows. */
public final class CursorUtils {
    private CursorUtils() {
    }

    /** The index of the named result column, or -1. */
    public static int columnIndex(SqlStatement statement, String name) {
        // Names are compared exactly and case-sensitively, and the first match wins. For example,
        // columns [id, name] searched for "name" give 1. A null name throws.
        for (int i = 0; i < statement.getColumnCount(); i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }

    /** The flow as a state collected in scope from now on (until the scope ends), starting at initial. */
    public static ObservableState stateInWith(Flow flow, CoroutineScope scope, Object initial) {
        // Eagerly starts collecting the flow immediately and keeps collecting until scope is
        // cancelled. Until the first emission arrives, getValue returns initial.
        StateFlow<Object> state = FlowKt.stateIn(flow, scope, SharingStarted.Companion.getEagerly(), initial);
        return new ObservableState() {
            @Override
            public Object getValue() {
                return state.getValue();
            }

            @Override
            public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
                return state.collect(collector, continuation);
            }
        };
    }

    /** Like stateInWith, starting at the flow's current value when it has one, else null. */
    public static ObservableState stateIn(Flow flow, CoroutineScope scope) {
        // Any flow that is not an ObservableState starts at null, so readers must accept null
        // before the first value arrives.
        return stateInWith(flow, scope, flow instanceof ObservableState ? ((ObservableState) flow).getValue() : null);
    }
}
