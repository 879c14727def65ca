/*
 * Gives the bet screen two names for update: set passes a null expected value and always writes,
 * while updateState passes its own expected value through.
 */
package unnamed;

/** The view model's observable state, with the names the bet screen writes it by. */
public class StateStore extends MutableObservableState {
    public StateStore(Object initialValue) {
        super(initialValue);
    }

    public void set(Object value) {
        update(null, value);
    }

    /** Sets next; with expected non-null only while the current value is still expected. */
    public boolean updateState(Object expected, Object next) {
        return update(expected, next);
    }
}
