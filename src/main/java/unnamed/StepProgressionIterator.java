/*
 * Walks the range one value at a time, working out before each return whether another value
 * follows.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates a StepProgression; hasNext is also readable as a field. */
public class StepProgressionIterator implements Iterator<Integer> {
    public boolean hasNext;
    private final int last;
    private final int step;
    private int next;

    public StepProgressionIterator(int first, int last, int step) {
        this.last = last;
        this.step = step;
        this.next = first;
        // Empty from the start when the step points away from last, for example first 5, last 1
        // and step 1.
        this.hasNext = step > 0 ? first <= last : first >= last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    public int nextInt() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        int value = next;
        // The sum is taken as a long so it cannot wrap: 1 to 5 by 2 gives 1, 3, 5 and stops at 7.
        // For first Integer.MAX_VALUE - 1, last Integer.MAX_VALUE and step 2, it stops after one
        // value.
        long following = (long) value + step;
        hasNext = step > 0 ? following <= last : following >= last;
        // next may hold a wrapped int after the last value, but nextInt throws before returning
        // it, because hasNext is false by then.
        next = (int) following;
        return value;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
