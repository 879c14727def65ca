/*
 * An immutable holder of one InputElement, which ElementBuilder.build unwraps.
 */
package unnamed;

/** An input element on its way to ElementBuilder. */
public final class ElementWrapper {
    public final InputElement element;

    public ElementWrapper(InputElement element) {
        this.element = element;
    }
}
