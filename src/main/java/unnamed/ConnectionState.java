package unnamed;

/** A state of the chat socket connection; the state machine keys its transitions by the state's class. */
public abstract class ConnectionState {
}
