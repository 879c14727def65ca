/*
 * An immutable lookup result. pannas uses null for "not loaded" and an empty list for "no family",
 * so check for null before checking for empty.
 */
package unnamed;

import java.util.List;

/** Result of a family lookup: the member pannas (null = not loaded, empty = no family) and the family name. */
public final class FamilyEntry {
    public final List pannas;
    public final String name;

    public FamilyEntry(List pannas, String name) {
        this.pannas = pannas;
        this.name = name;
    }
}
