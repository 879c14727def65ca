/*
 * Bundles two observable states with a three-argument transform for combining their latest values.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** Two flows and the transform that combines their latest values (see FlowUtils.combined). */
public final class MessageCombiner {
    public final MutableObservableState first;
    public final MutableObservableState second;
    /**
     * Takes three arguments, one more than the two states.
     */
    public final Function3<Object, Object, Object, Object> transform;

    /** defaults is the mask of arguments left at their defaults and is not read. */
    public MessageCombiner(MutableObservableState first, MutableObservableState second,
            Function3<Object, Object, Object, Object> transform, int defaults) {
        // The defaults mask is dropped. Only the states and transform are kept.
        this.first = first;
        this.second = second;
        this.transform = transform;
    }
}
