/*
 * A Flow of values plus a synchronous getValue; MutableObservableState is the writable
 * implementation.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

/** A read-only current-value state; collecting it gives the current value and each change. */
public interface ObservableState extends Flow<Object> {
    Object getValue();
}
