/*
 * Holds only the tag string an input element is known by.
 */
package unnamed;

/** An input element, known by its tag. */
public final class InputElement {
    public final String tag;

    public InputElement(String tag) {
        this.tag = tag;
    }
}
