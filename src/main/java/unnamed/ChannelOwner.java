/*
 * Fetches channels from the API through a suspend-style state machine and publishes the list to
 * the channels state. loadChannels starts at label 0, sends queryChannels and awaits it. When it
 * is resumed with a frame whose label carries the sign bit, it clears that bit and continues at
 * label 1 with the stored result. A CallFailure becomes an IllegalStateException carrying the
 * server message; a success list is stored in the frame, pushed into channels and returned.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Loads the chat's channels into a state. */
public final class ChannelOwner {
    public final MutableObservableState channels = new MutableObservableState(ListUtils.listOf());
    private final ChatApi api;

    public ChannelOwner(ChatApi api) {
        this.api = api;
    }

    /**
     * Suspend function: the channels of a type (null = all), now or through continuation. A
     * ChannelSuspendContinuation whose label has the sign bit set resumes with its stored result.
     */
    public Object loadChannels(Object type, SuspendContinuation continuation) {
        ChannelSuspendContinuation frame;
        if (continuation instanceof ChannelSuspendContinuation
                && (((ChannelSuspendContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ChannelSuspendContinuation) continuation;
            // Subtracting MIN_VALUE clears the sign bit and leaves the real label.
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ChannelSuspendContinuation(this, continuation);
        }
        Object outcome = frame.result;
        switch (frame.label) {
            case 0 -> {
                ResultChecks.throwOnFailure(outcome);
                // Set before awaiting, so a later resume enters case 1 and not a second request.
                frame.label = 1;
                outcome = api.queryChannels((String) type).await(frame);
                // Suspended: the frame will be resumed with the outcome.
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
            }
            case 1 -> ResultChecks.throwOnFailure(outcome);
            default -> throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (outcome instanceof CallFailure) {
            throw new IllegalStateException(((CallFailure) outcome).error.errorMessage());
        }
        // The success value must be a List, or this cast throws.
        frame.channels = (List) ((CallSuccess) outcome).value;
        channels.update(null, frame.channels);
        return frame.channels;
    }
}
