/*
 * One public field that stays null until code assigns it.
 */
package unnamed;

/** A mutable cell, filled after it is made (like Kotlin's ObjectRef). */
public final class ValueRef {
    public Object value;
}
