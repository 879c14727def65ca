/*
 * Holds the shared default border and text styling, taken from the DEFAULT constants of Border and
 * TextStyling.
 */
package unnamed;

public abstract class BetDefaults {
    public static final Border defaultBorder;
    public static final TextStyling defaultTextStyle;

    static {
        defaultBorder = Border.DEFAULT;
        defaultTextStyle = TextStyling.DEFAULT;
    }
}
