/*
 * One-shot completion hook; complete takes the value and returns an Object whose meaning belongs
 * to the implementer.
 */
package unnamed;

/** A one-shot signal completed with a value. */
public interface CompletionSignal {
    Object complete(Object value);
}
