package unnamed;

import java.util.List;

/**
 * Holds the state of a suspended loadChannels call, so it can resume with the stored result and
 * label.
 */
public final class ChannelSuspendContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public List channels;
    public final ChannelOwner owner;

    public ChannelSuspendContinuation(ChannelOwner owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of the label marks a resumed call. OR keeps the label's lower bits, so any
        // state already stored survives.
        this.label |= Integer.MIN_VALUE;
        return owner.loadChannels(null, this);
    }
}
