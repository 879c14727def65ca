/*
 * Wraps an upstream flow and re-emits each value as it is collected. Kind 3 wraps each List in a
 * MessageFilter with a null second argument, and any other kind passes values through unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** A flow mapped value by value; kind 3 makes each message list a MessageFilter, others pass values on. */
public final class FlowMapper implements Flow<Object> {
    private final Flow<Object> upstream;
    private final int kind;

    public FlowMapper(Flow<Object> upstream, int kind) {
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        FlowCollector<Object> mapped = (value, c) ->
                collector.emit(kind == 3 ? new MessageFilter((java.util.List) value, null) : value, c);
        return upstream.collect(mapped, continuation);
    }
}
