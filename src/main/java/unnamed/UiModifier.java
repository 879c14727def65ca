package unnamed;

/** A UI modifier passed to composables. */
public interface UiModifier {
}
