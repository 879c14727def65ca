/*
 * Pairs an effect's source with its disposal action. dispose runs that action every time it is
 * called, with no guard against repeat calls.
 */
package unnamed;

/** What an effect keyed by its source leaves behind: dispose runs its action when the effect leaves. */
public final class EffectHandle {
    public final EffectSource source;
    public final Producer onDispose;

    public EffectHandle(EffectSource source, TargetAction onDispose) {
        this.source = source;
        this.onDispose = onDispose;
    }

    public void dispose() {
        onDispose.invoke();
    }
}
