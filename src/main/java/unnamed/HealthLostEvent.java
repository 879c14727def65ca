package unnamed;

/** Health checks stopped arriving. */
public final class HealthLostEvent {
}
