/*
 * Identity is by key alone, through Objects.equals and hashCode, so targets work as map keys; two
 * null keys are equal.
 */
package unnamed;

import java.util.Objects;

/** What a binding points at; two targets with the same key are the same target. */
public final class BindingTarget {
    public final Object key;

    public BindingTarget(Object key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BindingTarget && Objects.equals(key, ((BindingTarget) other).key);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key);
    }
}
