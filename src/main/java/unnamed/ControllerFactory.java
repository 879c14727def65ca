package unnamed;

/** Makes controllers for the message list. */
public interface ControllerFactory {
}
