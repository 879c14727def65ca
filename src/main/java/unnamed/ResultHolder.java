package unnamed;

/** Marks an object that holds a result. */
public interface ResultHolder {
}
