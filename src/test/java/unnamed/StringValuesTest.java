/*
 * Tests StringValues, a map from names to value lists whose case flag decides whether names
 * differing only in case merge. With merging, "Accept" and "ACCEPT" become one entry under the
 * first spelling, with values [1, 2]. The test also covers lookup, iteration order, equality and
 * hash.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class StringValuesTest {
    @Test
    public void caseFlagDecidesMergingLookupAndEquality() {
        List<String> accept = new ArrayList<>(List.of("1"));
        Map<String, List<String>> map = new LinkedHashMap<>();
        map.put("Accept", accept);
        map.put("ACCEPT", List.of("2"));
        map.put("Host", List.of());
        StringValues exact = new StringValues(map, false);
        StringValues loose = new StringValues(map, true);
        // Changed after both instances exist; the exact instance still reports [1], so the lists
        // were copied when it was built.
        accept.add("changed later");

        assertEquals(List.of("1"), exact.getAll("Accept"));
        assertNull(exact.get("accept"));
        // Lookup here matches case exactly, and a name whose list is empty gives null from get.
        assertNull(exact.get("Host"));
        assertEquals(3, exact.names().size());
        assertEquals(List.of("1", "2"), loose.getAll("accept"));
        assertEquals("1", loose.get("aCCEPT"));
        assertEquals(new ArrayList<>(List.of("Accept", "Host")), new ArrayList<>(loose.names()));
        List<Object> seen = new ArrayList<>();
        loose.forEach((name, values) -> seen.add("" + name + values));
        assertEquals(List.of("Accept[1, 2]", "Host[]"), seen);
        assertEquals("StringValues(case=false) [Accept=[1, 2], Host=[]]", loose.toString());

        // Map.of has no fixed order, yet the two are equal with the same hash; only the case flag
        // makes them differ.
        StringValues same = new StringValues(Map.of("Host", List.of(), "Accept", List.of("1", "2")), true);
        assertEquals(loose, same);
        assertEquals(loose.hashCode(), same.hashCode());
        assertNotEquals(same, new StringValues(Map.of("Host", List.of(), "Accept", List.of("1", "2")), false));
        assertTrue(new StringValues(Map.of(), true).entries().isEmpty());
    }
}
