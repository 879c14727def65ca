/*
 * Wraps a MutableStateFlow so state can be read, written and collected through ObservableState;
 * every state in MessageListStateHolder is one of these.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A writable current-value state backed by a MutableStateFlow. */
public class MutableObservableState implements ObservableState {
    public final MutableStateFlow<Object> flow;

    public MutableObservableState(Object initialValue) {
        this.flow = StateFlowKt.MutableStateFlow(initialValue);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    /**
     * Sets newValue. With expected null the value is set unconditionally; otherwise only while the
     * current value equals expected. Says whether it was set.
     */
    public boolean update(Object expected, Object newValue) {
        // null cannot serve as an expected value, so update(null, x) always sets x and returns
        // true.
        if (expected == null) {
            // StateFlow ignores a value equal to the current one, so collectors see no emission
            // for it.
            flow.setValue(newValue);
            return true;
        }
        // compareAndSet compares with equals, so an equal but distinct expected object also
        // matches.
        return flow.compareAndSet(expected, newValue);
    }

    /** Sets value unconditionally. */
    public void publish(Object value) {
        // Same effect as update(null, value), without a result.
        flow.setValue(value);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
