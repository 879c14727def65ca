package unnamed;

/** A health check arrived from the service. */
public final class HealthCheckEvent {
}
