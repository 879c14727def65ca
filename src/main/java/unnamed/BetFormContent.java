/*
 * Unpacks eight boxed arguments, works out per-argument change flags, and then either calls
 * BetFormKt.BetForm or skips its group.
 */
package unnamed;

public final class BetFormContent implements EightArgFunction {
    @Override
    public final Object invoke(Object receiver, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) {
        String title = (String) o1;
        boolean enabled = (Boolean) o2;
        ModifierChain modifier = (ModifierChain) o3;
        ShapeSpec shape = (ShapeSpec) o4;
        Producer producer = (Producer) o5;
        GroupComposer composer = (GroupComposer) o6;
        int changedFlags = (Integer) o7;
        Empty empty = Empty.INSTANCE;
        int dirty;
        // Each argument owns a two-bit field in changedFlags; if the caller left it zero, the
        // composer is asked and the upper bit is set on a change, the lower bit otherwise, e.g. a
        // changed title adds 32 and an unchanged one adds 16.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(empty) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedInstance(shape) ? 16384 : 8192;
        }
        if ((changedFlags & 0x30000) == 0) {
            dirty |= composer.changedInstance(producer) ? 131072 : 65536;
        }
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // Reorders the flags to BetForm's parameter order: >>3 moves title, enabled and
            // modifier down one field, and <<9 moves empty's bits 1-3 to bits 10-12.
            BetFormKt.BetForm(title, enabled, modifier, empty, shape, producer, composer, dirty & 0x70000 | (dirty >> 3 & 0x3fe | dirty << 9 & 0x1c00 | 0xe000 & dirty));
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
