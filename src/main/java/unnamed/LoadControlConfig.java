package unnamed;

/** The default load-control configuration. */
public final class LoadControlConfig {
}
