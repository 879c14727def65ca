package unnamed;

/** A chain of UI modifiers (itself a modifier). */
public interface ModifierChain extends UiModifier {
}
