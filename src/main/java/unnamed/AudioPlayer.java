/*
 * Tracks one playing attachment: play replaces whatever was playing, and stop goes back to idle
 * with id -1.
 */
package unnamed;

/** The one player for audio attachments: which attachment id it plays, and whether it plays. */
public final class AudioPlayer {
    /** The playing attachment's id (ChatResults.attachmentId), or -1. */
    public int currentId = -1;
    private PlayerState state = PlayerState.IDLE;

    /**
     * These methods lock this object, so play and stop each set the id and the state as one step.
     */
    public synchronized PlayerState state() {
        return state;
    }

    public synchronized void play(int attachmentId) {
        currentId = attachmentId;
        state = PlayerState.PLAYING;
    }

    public synchronized void stop() {
        currentId = -1;
        state = PlayerState.IDLE;
    }
}
