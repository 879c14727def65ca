/*
 * combined uses the kotlinx combine operator. Nothing is emitted until both flows have emitted at
 * least once; after that, a new value from either flow triggers an emission.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Flow builders. */
public final class FlowUtils {
    private FlowUtils() {
    }

    /** The combiner's transform applied to the latest values of its two flows, on each change. */
    public static Flow<Object> combined(MessageCombiner combiner) {
        return FlowKt.combine(combiner.first, combiner.second, combiner.transform);
    }
}
