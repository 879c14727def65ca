/*
 * Holds the one shared configuration object for phones and tablets.
 */
package unnamed;

/** The configuration for phones and tablets. */
public final class StandardDeviceConfig {
    public static final StandardDeviceConfig value = new StandardDeviceConfig();

    private StandardDeviceConfig() {
    }
}
