/*
 * Decides from per-slot parameter values whether a group of views must be built again. Each
 * changed call compares its value with the one stored in the same slot on the previous pass and
 * then stores the new value; shouldExecute (when it runs) or skipToGroupEnd rewinds the cursor, so
 * the next pass lines up slot by slot. A group must make its calls in the same order on every
 * pass.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Stand-in composer over a real ViewGroup (there is no Compose runtime here). Each pass of a group compares its
 * parameters, slot by slot, with the values of the previous pass; the pass ends when the group runs or is skipped.
 */
public final class ViewComposer implements Composer {
    public final ViewGroup parent;
    private final ArrayList<Object> slots = new ArrayList<>();
    private int cursor;

    public ViewComposer(ViewGroup parent) {
        this.parent = parent;
    }

    private boolean remember(Object value, boolean byIdentity) {
        // A slot past the end is new: it counts as changed and is appended, so the first pass
        // always reports a change.
        boolean fresh = cursor >= slots.size();
        Object old = fresh ? null : slots.get(cursor);
        boolean changed = fresh || (byIdentity ? old != value : !Objects.equals(old, value));
        if (fresh) {
            slots.add(value);
        } else {
            slots.set(cursor, value);
        }
        cursor++;
        return changed;
    }

    @Override
    public boolean changed(Object value) {
        return remember(value, false);
    }

    @Override
    public boolean changedBoolean(boolean value) {
        return remember(value, false);
    }

    @Override
    public boolean changedInstance(Object value) {
        return remember(value, true);
    }

    @Override
    public boolean shouldExecute(int force, boolean parametersChanged) {
        boolean run = force != 0 || parametersChanged;
        if (run) {
            cursor = 0;
        }
        return run;
    }

    /** Leaves the group's views as the last run made them and ends the pass. */
    @Override
    public void skipToGroupEnd() {
        cursor = 0;
    }

    @Override
    public ViewGroup root() {
        return parent;
    }
}
