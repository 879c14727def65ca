/*
 * Serves as a map key for a Java class: equality compares the wrapped Class by reference, the hash
 * is the Class's own, and toString shows the simple name.
 */
package unnamed;

/** A key standing for one Java class: equal for the same class. */
public final class ClassReference {
    public final Class<?> jClass;

    public ClassReference(Class<?> jClass) {
        this.jClass = jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassReference && ((ClassReference) other).jClass == jClass;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        // Anonymous classes have an empty simple name, so they print as "".
        return jClass.getSimpleName();
    }
}
