/*
 * The immutable set-up of one game, read by the bet logic. For example, DigitPairCalculator calls
 * errorFor on the typed digits and treats a non-null ErrorText as failure.
 */
package unnamed;

import java.util.List;

/** One game's set-up: input mode, rule (errorFor) and formatter (valueOf) of the typed slots, labels, slots, flags. */
public final class GameConfig {
    public final GameMode mode;
    public final Callback errorFor;
    public final Callback valueOf;
    /**
     * The lists are stored as given, not copied.
     */
    public final List<PannaInfo> labels;
    public final List<DigitSlot> slots;
    public final boolean filterable;
    public final boolean autoSubmit;

    public GameConfig(GameMode mode, Callback errorFor, Callback valueOf, List<PannaInfo> labels,
                      List<DigitSlot> slots, boolean filterable, boolean autoSubmit) {
        this.mode = mode;
        this.errorFor = errorFor;
        this.valueOf = valueOf;
        this.labels = labels;
        this.slots = slots;
        this.filterable = filterable;
        this.autoSubmit = autoSubmit;
    }
}
