/*
 * A chained hash table stored in flat arrays. find hashes the lower-cased name to a bucket and
 * walks the links. putValues either replaces the values in place or appends a new slot and links
 * it, and grow doubles the capacity and relinks every slot. Slots stay in insertion order, which
 * entrySet exposes.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * A map from names to value lists that treats names differing only in case as one; the first
 * spelling is kept. table holds each bucket's first slot (-1 = none), slots the name and values
 * of slot i at 2i and 2i + 1, links the next slot in the same bucket.
 */
public final class HeadersBuilder {
    public static final int[] EMPTY_TABLE = new int[0];
    public static final Object[] EMPTY_SLOTS = new Object[0];
    public static final int[] EMPTY_LINKS = new int[0];
    public int[] table = EMPTY_TABLE;
    public Object[] slots = EMPTY_SLOTS;
    public int[] links = EMPTY_LINKS;
    public int size;

    /**
     * Each character is lower-cased before hashing, so names that differ only in case land in the
     * same bucket. The result may be negative, but the mask in find and link always yields a valid
     * bucket.
     */
    private static int hash(String name) {
        int result = 0;
        for (int i = 0; i < name.length(); i++) {
            result = result * 31 + Character.toLowerCase(name.charAt(i));
        }
        return result;
    }

    private int find(String name) {
        // Before the first grow the table is empty, and indexing it would throw.
        if (table.length == 0) {
            return -1;
        }
        for (int i = table[hash(name) & (table.length - 1)]; i >= 0; i = links[i]) {
            if (Strings.textEquals((String) slots[2 * i], name, true)) {
                return i;
            }
        }
        return -1;
    }

    /** The values put under name (in any case), or null. */
    public Object get(String name) {
        int slot = find(name);
        return slot < 0 ? null : slots[2 * slot + 1];
    }

    /** Puts values under name and returns the values it replaced, or null. */
    public Object putValues(List values, String name) {
        int slot = find(name);
        // An existing name keeps its first spelling; only its value list is replaced.
        if (slot >= 0) {
            Object old = slots[2 * slot + 1];
            slots[2 * slot + 1] = values;
            return old;
        }
        // links.length is the slot capacity: 4 after the first new name, then 8, 16 and so on.
        if (size == links.length) {
            grow();
        }
        slots[2 * size] = name;
        slots[2 * size + 1] = values;
        link(size);
        size++;
        return null;
    }

    private void grow() {
        int capacity = Math.max(4, links.length * 2);
        slots = Arrays.copyOf(slots, 2 * capacity);
        links = new int[capacity];
        // capacity is always a power of two, so the table gets one bucket per slot and hash &
        // (length - 1) selects a bucket.
        table = new int[HashTables.tableSizeFor(capacity)];
        Arrays.fill(table, -1);
        // The old table and links are discarded, so every existing slot must be linked into the
        // new buckets.
        for (int i = 0; i < size; i++) {
            link(i);
        }
    }

    private void link(int slot) {
        int bucket = hash((String) slots[2 * slot]) & (table.length - 1);
        // Prepends the slot to its bucket's chain; the last slot in a chain gets -1 from the
        // filled table.
        links[slot] = table[bucket];
        table[bucket] = slot;
    }

    public EntrySetView<String, List> entrySet() {
        // The view shares the current slots array and size, so names added later are not in it.
        return new EntrySetView<>(slots, size);
    }
}
