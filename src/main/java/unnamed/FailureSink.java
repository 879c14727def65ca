/*
 * A single-method interface that takes a failure and returns an untyped result.
 */
package unnamed;

/** Receives a failure. */
public interface FailureSink {
    Object fail(Throwable failure);
}
