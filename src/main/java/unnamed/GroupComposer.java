/*
 * A group compares each parameter with the last pass, then runs when shouldExecute returns true or
 * otherwise calls skipToGroupEnd.
 */
package unnamed;

import android.view.ViewGroup;

/** The composer a composable group runs with: compares its parameters with the last pass and renders into root. */
public interface GroupComposer {
    boolean changed(Object value);

    boolean changedBoolean(boolean value);

    boolean changedInstance(Object value);

    /** True when the group must run: forced (force != 0) or a parameter changed. */
    boolean shouldExecute(int force, boolean parametersChanged);

    void skipToGroupEnd();

    /** The view group the group's views live in. */
    ViewGroup root();
}
