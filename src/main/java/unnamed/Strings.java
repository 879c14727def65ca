/*
 * Holds string joining, an equality check that can ignore case, and the key builder for the panna
 * cache.
 */
package unnamed;

/** String helpers. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String... parts) {
        // A null part adds the text "null", as StringBuilder.append does.
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            text.append(part);
        }
        return text.toString();
    }

    /** Equality; ignoring case compares the lower-cased characters. */
    public static boolean textEquals(String first, String second, boolean ignoreCase) {
        // Without ignoreCase, or when either side is null, this is plain null-aware equality, so
        // two nulls are equal.
        if (!ignoreCase || first == null || second == null) {
            return first == null ? second == null : first.equals(second);
        }
        // Strings of different length are rejected before any character is compared.
        if (first.length() != second.length()) {
            return false;
        }
        for (int i = 0; i < first.length(); i++) {
            // "Ab" and "aB" match because each pair is compared after lower-casing.
            if (Character.toLowerCase(first.charAt(i)) != Character.toLowerCase(second.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The panna-cache key of a type name and an ank, e.g. "single5". */
    public static String concatKey(String typeName, String ank) {
        return typeName + ank;
    }
}
