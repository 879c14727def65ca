/*
 * Maps string names to lists of string values, built once from a Map and looked up through a
 * hand-built chained hash index. Each name and its list sit at the same index in two parallel
 * arrays. hashIndex holds the latest index for each bucket, and nextIndex links each index to the
 * one inserted before it in the same bucket. In case-insensitive mode the input first passes
 * through a HeadersBuilder that merges value lists for keys it already holds. Hashing in that mode
 * lowercases each character. The names, entries, equals and hashCode methods all derive their
 * results from the arrays on every call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StringValues implements Headers {
    public static final int $stable;
    public final boolean caseInsensitive;
    public final int size;
    public final String[] names;
    /**
     * Parallel to names: values[i] belongs to names[i], and each list is a copy made in the
     * constructor.
     */
    public final List[] values;
    /**
     * Holds the head of each bucket, which is the latest index hashed to that bucket, or -1 when
     * the bucket is empty.
     */
    public final int[] hashIndex;
    /**
     * nextIndex[i] is the index inserted before i into the same bucket; -1 ends the chain.
     */
    public final int[] nextIndex;

    static {
        $stable = 0;
    }

    public StringValues(Map<String, List<String>> values, boolean caseInsensitive) {
        values.getClass();
        this.caseInsensitive = caseInsensitive;
        // An empty map leaves every array at length 0. This is why findEntry checks size before
        // masking with buckets.length - 1.
        if (values.isEmpty()) {
            this.size = 0;
            this.names = new String[0];
            this.values = new List[0];
            this.hashIndex = new int[0];
            this.nextIndex = new int[0];
            return;
        }
        if (!caseInsensitive) {
            int count = values.size();
            this.size = count;
            this.names = new String[count];
            this.values = new List[count];

            // Buckets are chosen by masking with capacity - 1, which reaches every bucket only
            // when tableSizeFor returns a power of two.
            int capacity = HashTables.tableSizeFor(count);
            int[] buckets = new int[capacity];
            for (int i = 0; i < capacity; i++) {
                buckets[i] = -1;
            }

            this.hashIndex = buckets;
            int currentSize = this.size;
            int[] next = new int[currentSize];
            for (int i = 0; i < currentSize; i++) {
                next[i] = -1;
            }

            this.nextIndex = next;
            int index = 0;
            // The index follows the map's iteration order, so names(), entries() and forEach
            // report entries in that same order.
            for (Map.Entry<String, List<String>> entry : values.entrySet()) {
                String name = entry.getKey();
                List<String> current = entry.getValue();
                this.names[index] = name;
                List[] valuesArray = this.values;
                int valueCount = current.size();
                // Each value list is copied element by element, so later changes to the caller's
                // lists do not show here.
                ArrayList<String> copied = new ArrayList<>(valueCount);
                for (int k = 0; k < valueCount; k++) {
                    copied.add(current.get(k));
                }

                valuesArray[index] = copied;
                int bucket = hashKey(name) & (capacity - 1);
                int[] heads = this.hashIndex;
                // The new index is pushed onto the front of its bucket's chain. For example, if
                // "a" and then "b" both fall in bucket 1, then next[0] = -1, next[1] = 0 and
                // heads[1] = 1, so a lookup visits 1 and then 0.
                this.nextIndex[index] = heads[bucket];
                heads[bucket] = index;
                ++index;
            }
        } else {
            HeadersBuilder builder = new HeadersBuilder();
            builder.table = HeadersBuilder.EMPTY_TABLE;
            builder.slots = HeadersBuilder.EMPTY_SLOTS;
            builder.links = HeadersBuilder.EMPTY_LINKS;
            for (Map.Entry<String, List<String>> entry : values.entrySet()) {
                String key = entry.getKey();
                List<String> current = entry.getValue();
                // When the builder already holds a list for this key, the new values are appended
                // after the existing ones. For example, [x] followed by [y] gives [x, y].
                List existing = (List) builder.get(key);
                if (existing != null) {
                    builder.putValues(ListUtils.concat(existing, current), key);
                    continue;
                }
                builder.putValues(current, key);
            }

            // The size is taken from the builder after merging, so it can be smaller than the size
            // of the input map.
            int count = builder.size;
            this.size = count;
            this.names = new String[count];
            this.values = new List[count];

            int capacity = HashTables.tableSizeFor(count);
            int[] buckets = new int[capacity];
            for (int k = 0; k < capacity; k++) {
                buckets[k] = -1;
            }

            this.hashIndex = buckets;
            int currentSize = this.size;
            int[] next = new int[currentSize];
            for (int k = 0; k < currentSize; k++) {
                next[k] = -1;
            }

            this.nextIndex = next;
            int index = 0;
            for (Map.Entry entry : (Iterable<Map.Entry>) (EntrySetView) builder.entrySet()) {
                String name = (String) entry.getKey();
                List current = (List) entry.getValue();
                this.names[index] = name;
                List[] valuesArray = this.values;
                int inner = current.size();
                ArrayList<String> storedValues = new ArrayList<>(inner);
                for (int copyIndex = 0; copyIndex < inner; copyIndex++) {
                    storedValues.add((String) current.get(copyIndex));
                }

                valuesArray[index] = storedValues;
                int bucket = hashKey(name) & (capacity - 1);
                int[] heads = this.hashIndex;
                this.nextIndex[index] = heads[bucket];
                heads[bucket] = index;
                ++index;
            }
        }
    }

    public final int hashKey(String name) {
        // Uses the same 31-multiplier formula as String.hashCode, but over lowercased characters.
        // For example, "Ab" and "AB" both give 97 * 31 + 98 = 3105.
        if (caseInsensitive) {
            int length = name.length();
            int result = 0;
            for (int i = 0; i < length; i++) {
                result = result * 31 + Character.toLowerCase(name.charAt(i));
            }

            return result;
        }
        return name.hashCode();
    }

    public final List findEntry(String name) {
        if (size != 0) {
            int hash = hashKey(name);
            int[] buckets = hashIndex;
            // Walks the chain from the bucket head through nextIndex until it reaches -1. Names
            // are compared with Strings.textEquals under the same case rule as hashing, so names
            // that collide in a bucket are still told apart.
            for (int index = buckets[hash & (buckets.length - 1)]; index >= 0; index = nextIndex[index]) {
                if (Strings.textEquals(names[index], name, caseInsensitive)) {
                    return values[index];
                }
            }
        }
        return null;
    }

    @Override
    public final Set entries() {
        int currentSize = size;
        if (currentSize == 0) {
            return BlankSet.INSTANCE;
        }
        LinkedHashSet set = new LinkedHashSet<>();
        for (int i = 0; i < currentSize; i++) {
            set.add(new HeaderEntry(names[i], values[i]));
        }

        return set;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Headers) {
            Headers headers = (Headers) other;
            boolean caseFlag = headers.isCaseInsensitive();
            // Headers with a different case flag are never equal, even when their entries are
            // identical.
            if (caseInsensitive == caseFlag) {
                return entries().equals(headers.entries());
            }
        }
        return false;
    }

    @Override
    public final String get(String name) {
        List items = findEntry(name);
        if (items != null) {
            // Returns the first value stored for the name, or null when the name is absent.
            return (String) ListUtils.firstOrNull(items);
        }
        return null;
    }

    @Override
    public final int hashCode() {
        Set entries = entries();
        // Adds Boolean.hashCode of the flag (1231 or 1237), multiplied by 961, to the hash of the
        // entry set. Instances that are equal under equals share both the flag and the entries, so
        // they get the same hash.
        int caseCode = Boolean.hashCode(caseInsensitive) * 961;
        return entries.hashCode() + caseCode;
    }

    @Override
    public final boolean isEmpty() {
        return size == 0;
    }

    @Override
    public final boolean isCaseInsensitive() {
        return caseInsensitive;
    }

    @Override
    public final List getAll(String name) {
        // A null name throws NullPointerException here even on an empty instance. The list
        // returned is the stored list itself.
        name.getClass();
        return findEntry(name);
    }

    @Override
    public final void forEach(BiAction action) {
        // Calls the action with each name and its stored list, in index order.
        for (int i = 0; i < size; i++) {
            action.invoke(names[i], values[i]);
        }
    }

    @Override
    public final Set names() {
        int currentSize = size;
        if (currentSize == 0) {
            return BlankSet.INSTANCE;
        }
        LinkedHashSet names = new LinkedHashSet<>();
        for (int i = 0; i < currentSize; i++) {
            names.add(this.names[i]);
        }

        return names;
    }

    @Override
    public String toString() {
        return "StringValues(case=" + !caseInsensitive + ") " + entries();
    }
}
