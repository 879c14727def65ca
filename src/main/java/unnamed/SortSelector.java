/*
 * Orders objects by their natural order and puts nulls after everything else; the constructor
 * rejects every kind except 13.
 */
package unnamed;

import java.util.Comparator;

/** A comparator chosen by kind; kind 13 orders by natural order, nulls last. */
public final class SortSelector implements Comparator<Object> {
    public final int kind;

    public SortSelector(int kind) {
        if (kind != 13) {
            throw new IllegalArgumentException("Unknown sort kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // A null counts as larger, so compare(null, 5) is 1 and compare(5, null) is -1, and two
        // nulls are equal.
        if (first == null || second == null) {
            return first == null ? (second == null ? 0 : 1) : -1;
        }
        // Non-null items must be Comparable with each other, or a ClassCastException follows.
        return ((Comparable) first).compareTo(second);
    }
}
