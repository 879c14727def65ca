/*
 * Makes a new mutable observable state holder from an initial value.
 */
package unnamed;

/** Creates state holders. */
public final class StateFactory {
    private StateFactory() {
    }

    public static MutableObservableState createState(Object initial) {
        return new MutableObservableState(initial);
    }
}
