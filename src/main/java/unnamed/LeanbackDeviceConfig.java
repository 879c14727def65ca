/*
 * A single shared instance, available as value.
 */
package unnamed;

/** The configuration for TV (leanback) devices. */
public final class LeanbackDeviceConfig {
    public static final LeanbackDeviceConfig value = new LeanbackDeviceConfig();

    private LeanbackDeviceConfig() {
    }
}
