package unnamed;

/** An element handed to element callbacks. */
public interface Element {
}
