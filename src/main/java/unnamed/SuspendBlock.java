/*
 * Adapts one catch-up call to the TwoArgFunction shape that launch expects.
 */
package unnamed;

/**
 * The suspend block launched for a time update (variant 13, the only one built): it catches the
 * supervisor up. It never suspends, so it keeps no completion of its own.
 */
public final class SuspendBlock implements TwoArgFunction {
    public final TimeUpdate update;
    public final CatchUpSupervisor supervisor;
    public final int variant;

    public SuspendBlock(TimeUpdate update, CatchUpSupervisor supervisor, ContinuationHandle completion, int variant) {
        this.update = update;
        this.supervisor = supervisor;
        this.variant = variant;
    }

    /** Runs in scope with the launch's continuation; the work never suspends. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        // Both arguments go unused; returning Unit rather than a suspension marker lets the
        // launched coroutine finish at once.
        supervisor.catchUp(update);
        return UnitValue.INSTANCE;
    }
}
