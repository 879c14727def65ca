/*
 * Enum without fields; IDLE and PLAYING are its only values.
 */
package unnamed;

/** What the audio player is doing. */
public enum PlayerState {
    IDLE, PLAYING
}
