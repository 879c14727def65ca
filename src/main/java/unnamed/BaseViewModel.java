/*
 * Subclasses supply initialState, and emit is the single entry point for effects.
 */
package unnamed;

/**
 * A view model holding its screen state in a StateStore seeded from initialState(). Emitted
 * effects that are state reducers (Callback) are applied to the state; every effect is also
 * published in effects, the last one the screen shows.
 */
public abstract class BaseViewModel extends ViewModelBase {
    public final StateStore state;
    public final MutableObservableState effects = new MutableObservableState(null);

    protected BaseViewModel() {
        // initialState runs inside the base constructor, before subclass fields are set, so it
        // must not read them.
        state = new StateStore(initialState());
    }

    public abstract Object initialState();

    public void emit(Object effect) {
        // The effect is published before any reduction, so observers see it even when it also
        // changes the state.
        effects.update(null, effect);
        if (effect instanceof Callback) {
            state.set(((Callback) effect).invoke(state.getValue()));
        }
    }
}
