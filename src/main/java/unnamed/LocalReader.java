package unnamed;

/** A scope that provides values for locals. */
public interface LocalReader {
    /** The value this scope provides for local, or null. */
    Object read(Object local);
}
