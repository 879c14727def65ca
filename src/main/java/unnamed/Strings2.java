package unnamed;

/** Cache keys. */
public final class Strings2 {
    private Strings2() {
    }

    /** The panna-cache key of a type name and an ank, e.g. "single5". */
    public static String concatKey(String typeName, String ank) {
        return typeName + ank;
    }
}
