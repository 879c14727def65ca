/*
 * Describes an arithmetic range of ints and makes a new iterator on each call, so it can be walked
 * any number of times.
 */
package unnamed;

import java.util.Iterator;

/** The ints from first towards last (inclusive) by step. */
public class StepProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public StepProgression(int first, int last, int step) {
        // A zero step could never reach last; a step that points away from last gives an empty
        // range instead.
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new StepProgressionIterator(first, last, step);
    }
}
