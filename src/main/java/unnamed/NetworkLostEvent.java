package unnamed;

/** The device lost its network. */
public final class NetworkLostEvent {
}
