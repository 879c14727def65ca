/*
 * Keeps one shared SendingJob instance as the default.
 */
package unnamed;

/** Holds the default sending job. */
public final class SendingJobs {
    public static final SendingJob DEFAULT = new SendingJob();

    private SendingJobs() {
    }
}
