package unnamed;

/** A one-off event for the screen. */
public interface UiEvent {
}
