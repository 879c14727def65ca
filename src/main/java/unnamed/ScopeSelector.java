/*
 * Carries the int kind by which a caller picks one of the client's scopes; it holds the value and
 * does nothing else.
 */
package unnamed;

/** Picks one of the client's scopes (see ChatRepository.scopeFor). */
public final class ScopeSelector {
    public final int kind;

    public ScopeSelector(int kind) {
        this.kind = kind;
    }
}
