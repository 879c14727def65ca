/*
 * Cancels the effect target's job whenever it is invoked, whatever its tag, and returns Unit.
 */
package unnamed;

/** Tag-picked action on an effect's target; tag 0, the only one built, cancels the target's job. */
public final class TargetAction implements Producer {
    public final int tag;
    public final EffectTarget target;

    public TargetAction(int tag, EffectTarget target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // With a null cause, kotlinx supplies a default cancellation exception.
        target.job.cancel(null);
        return UnitValue.INSTANCE;
    }
}
