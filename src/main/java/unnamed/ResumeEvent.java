package unnamed;

/** Request to resume the connection. */
public final class ResumeEvent {
}
