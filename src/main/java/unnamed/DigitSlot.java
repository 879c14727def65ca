/*
 * An immutable holder of one slot's pattern. For example, "#-#" takes two digits with the dash
 * kept between them.
 */
package unnamed;

/** One digit-entry slot of a game; in pattern '#' is a digit place and any other character is kept. */
public final class DigitSlot {
    public final String pattern;

    public DigitSlot(String pattern) {
        this.pattern = pattern;
    }
}
