/*
 * Adapts a kotlinx Job to Cancellable, so cancel stops the coroutine together with its child jobs.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/** The handle of a launched coroutine: its kotlinx Job. */
public final class TaskHandle implements Cancellable {
    public final Job job;

    public TaskHandle(Job job) {
        this.job = job;
    }

    @Override
    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
