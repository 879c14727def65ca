/*
 * Two replaceable lazy lists of icons, each built by ListUtils.listOf when first read.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The app's icons, made on first use; the app may replace a list before use. */
public final class IconCatalog {
    /**
     * Public and not final, so the app can assign a different Lazy before the first read. Each
     * entry gives a name, a path and an IconType.
     */
    public static Lazy MODULE_ICONS = LazyKt.lazy(() -> ListUtils.listOf(
            new ModuleIcon("chat", "M4 4h16v12H8l-4 4z", IconType.FILLED),
            new ModuleIcon("bet", "M12 2l10 10-10 10L2 12z", IconType.OUTLINED)));
    public static Lazy ANIMATION_ICONS = LazyKt.lazy(() -> ListUtils.listOf(
            new AnimationIcon("loading", "M12 2v4", "M12 2v4M18 12h4", "M12 2v4M18 12h4M12 18v4")));

    /**
     * A holder only, never instantiated.
     */
    private IconCatalog() {
    }
}
