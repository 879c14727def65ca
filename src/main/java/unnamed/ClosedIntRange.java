/*
 * A StepProgression from first to last with the given step.
 */
package unnamed;

/** A closed range of ints, first to last inclusive. */
public final class ClosedIntRange extends StepProgression {
    public ClosedIntRange(int first, int last, int step) {
        super(first, last, step);
    }
}
