package unnamed;

/** The job that sends messages whose sending failed. */
public final class SendingJob {
}
