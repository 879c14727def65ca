/*
 * An immutable holder of one Job; the reference is fixed at construction.
 */
package unnamed;

import kotlinx.coroutines.Job;

/** The job an effect started, which its disposal stops. */
public final class EffectTarget {
    public final Job job;

    public EffectTarget(Job job) {
        this.job = job;
    }
}
